/*
 * Robolectric tests for Summary, the hub MainPage leads to: renaming through Change, the buttons
 * and circle menu that open Tasks, Notes and Emotions, the check box flag in PROJECT_NAME and
 * saving a note. Screens are built afresh from empty intents, and a value one screen writes is
 * read back by opening another.
 */
package net.pelnemex.www.assistant;

import static net.pelnemex.www.assistant.MainPageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SummaryTest {

    /**
     * Change works as a toggle: the first tap shows the hidden field, the second saves its text,
     * updates the greeting and hides the field again.
     */
    @Test
    public void changeShowsTheFieldThenSavesTheNewName() {
        Summary summary = Screens.open(Summary.class);
        EditText field = (EditText) summary.findViewById(R.id.editText2);
        assertEquals(View.GONE, field.getVisibility());

        summary.findViewById(R.id.Change).performClick();
        assertEquals(View.VISIBLE, field.getVisibility());
        field.setText("Meera");
        summary.findViewById(R.id.Change).performClick();

        assertEquals("Welcome Meera", text(summary, R.id.welcome));
        assertEquals(View.GONE, field.getVisibility());
        // MainPage reads the same stored Name, so the new name shows there too.
        assertEquals("Meera", text(Screens.open(MainPage.class), R.id.editText));
    }

    @Test
    public void buttonsOpenTasksNotesAndEmotions() {
        // Each tap leaves one pending start, which Screens.next consumes before the next tap.
        Summary summary = Screens.open(Summary.class);
        summary.findViewById(R.id.Tasks).performClick();
        Screens.next(summary, Tasks.class);
        summary.findViewById(R.id.Notes).performClick();
        Screens.next(summary, NotesAssisGit.class);
        summary.findViewById(R.id.emt).performClick();
        Screens.next(summary, WinEmo.class);
    }

    /**
     * Child 0 of the menu is the main button and children 1 to 3 are the sub-menus in the order
     * added, matched here to WinEmo, NotesAssisGit and Tasks.
     */
    @Test
    public void circleMenuOpensEachScreenASecondLater() {
        Class<?>[] screens = {WinEmo.class, NotesAssisGit.class, Tasks.class};
        String[] labels = {"Emotions", "Notes", "Task Lists"};
        Summary summary = Screens.open(Summary.class);
        ViewGroup menu = (ViewGroup) summary.findViewById(R.id.circle_menu);
        for (int index = 0; index < 3; index++) {
            View sub = menu.getChildAt(index + 1);
            assertEquals(View.GONE, sub.getVisibility());
            menu.getChildAt(0).performClick();
            assertEquals(View.VISIBLE, sub.getVisibility());
            sub.performClick();

            assertEquals("You selected " + labels[index], ShadowToast.getTextOfLatestToast());
            // Picking a sub-menu closes the menu again.
            assertEquals(View.GONE, sub.getVisibility());
            // Nothing starts right after the tap; the screen opens only once the looper is idled
            // one second.
            assertNull(shadowOf(summary).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Screens.next(summary, (Class<? extends Activity>) screens[index]);
        }
    }

    /**
     * Checking stores true under cb1 in PROJECT_NAME, a file apart from tasksPref, with a toast;
     * unchecking stores false.
     */
    @Test
    public void checkBoxStoresItsState() {
        Summary summary = Screens.open(Summary.class);
        CheckBox box = (CheckBox) summary.findViewById(R.id.checkBox1);
        SharedPreferences flags = summary.getSharedPreferences("PROJECT_NAME", 0);
        box.performClick();
        assertTrue(flags.getBoolean("cb1", false));
        assertEquals("Done Yaar", ShadowToast.getTextOfLatestToast());
        box.performClick();
        // Default true, so this passes only if false was written, not if the key was removed.
        assertFalse(flags.getBoolean("cb1", true));
    }

    @Test
    public void notesAreSavedAndShownAgain() {
        Summary summary = Screens.open(Summary.class);
        summary.findViewById(R.id.Notes).performClick();
        NotesAssisGit notes = Screens.next(summary, NotesAssisGit.class);
        ((EditText) notes.findViewById(R.id.editText_Note)).setText("Buy milk\nCall home");
        notes.findViewById(R.id.button_Save_Note).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // A newly opened notes screen shows the stored text.
        assertEquals("Buy milk\nCall home", text(Screens.open(NotesAssisGit.class), R.id.editText_Note));
    }
}
