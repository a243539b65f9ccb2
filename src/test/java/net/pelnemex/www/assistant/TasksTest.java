/*
 * Robolectric tests for Tasks: its five check boxes labelled from tasksPref and hidden once
 * ticked, the task list backed by DatabaseHelper, renaming through Edit_Tasks, and the indexing
 * calls made while the screen runs. Within a test, preferences and the database outlast each
 * screen, so reopening Tasks shows what the previous one saved.
 */
package net.pelnemex.www.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * Box n is the one Edit_Tasks' field n renames, e.g. editTask1 renames checkBox1.
     */
    static final int[] BOXES = {R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5};

    @Test
    public void tickedTasksAreHiddenAndStayHidden() {
        Tasks tasks = Screens.open(Tasks.class);
        for (int n = 0; n < 5; n++) {
            assertEquals("Task" + (n + 1), box(tasks, n).getText().toString());
            assertEquals(View.VISIBLE, box(tasks, n).getVisibility());
        }
        box(tasks, 0).performClick();
        box(tasks, 2).performClick();
        // The toast is the box's text followed by " Done".
        assertTrue(ShadowToast.showedToast("Task1 Done"));
        assertTrue(ShadowToast.showedToast("Task3 Done"));
        assertEquals(View.GONE, box(tasks, 0).getVisibility());
        assertEquals(View.GONE, box(tasks, 2).getVisibility());

        Tasks again = Screens.open(Tasks.class);
        // assertNotEquals lets a box that stays hidden after reopening be either GONE or
        // INVISIBLE.
        assertNotEquals(View.VISIBLE, box(again, 0).getVisibility());
        assertEquals(View.VISIBLE, box(again, 1).getVisibility());
        assertNotEquals(View.VISIBLE, box(again, 2).getVisibility());
    }

    @Test
    public void addedTasksAreListedAndKept() {
        Tasks tasks = Screens.open(Tasks.class);
        for (String task : new String[]{"Water plants", "Pay rent"}) {
            ((EditText) tasks.findViewById(R.id.edittask1)).setText(task);
            tasks.findViewById(R.id.button_Add_Task).performClick();
        }
        // Added tasks are listed in insertion order, matching getAllData's ordering by ID, and
        // still listed after reopening.
        assertListed(tasks, "Water plants", "Pay rent");
        assertListed(Screens.open(Tasks.class), "Water plants", "Pay rent");
    }

    /**
     * The second box is ticked and hidden first; saving a text for it in Edit_Tasks sets its Vis
     * flag and shows it again.
     */
    @Test
    public void editTasksRenamesTheBoxesAndShowsTickedOnesAgain() {
        Tasks tasks = Screens.open(Tasks.class);
        box(tasks, 1).performClick();
        for (int button : new int[]{R.id.add, R.id.edit}) {
            tasks.findViewById(button).performClick();
            Edit_Tasks edit = Screens.next(tasks, Edit_Tasks.class);
            EditText second = (EditText) edit.findViewById(R.id.editTask2);
            // Through add the second field starts empty; through edit it shows the Read saved on
            // the first pass.
            assertEquals(button == R.id.add ? "" : "Read", second.getText().toString());
            ((EditText) edit.findViewById(R.id.editTask1)).setText("Run");
            second.setText("Read");
            edit.findViewById(R.id.button_Save_Tasks).performClick();
            assertEquals("Saved", ShadowToast.getTextOfLatestToast());

            // Edit_Tasks starts a new Tasks, which reads the saved texts; the third box keeps its
            // default label.
            tasks = Screens.next(edit, Tasks.class);
            assertEquals("Run", box(tasks, 0).getText().toString());
            assertEquals("Read", box(tasks, 1).getText().toString());
            assertEquals(View.VISIBLE, box(tasks, 1).getVisibility());
            assertEquals("Task3", box(tasks, 2).getText().toString());
        }
    }

    @Test
    public void indexingRunsWhileTheScreenIsStarted() {
        // The stubbed indexing throws unless its client is connected, so this passes only if each
        // start and end call happens while connected, across two start and stop rounds.
        Robolectric.buildActivity(Tasks.class).setup().pause().stop().start().resume().pause().stop().destroy();
    }

    static CheckBox box(Tasks tasks, int n) {
        return (CheckBox) tasks.findViewById(BOXES[n]);
    }

    /**
     * Compares the adapter's count and each item with the expected tasks, in order.
     */
    static void assertListed(Tasks tasks, String... expected) {
        ListView list = (ListView) tasks.findViewById(R.id.list_Tasks);
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], list.getAdapter().getItem(i));
        }
    }
}
