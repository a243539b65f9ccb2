/*
 * Robolectric tests that walk the emotion screens as a user would: WinEmo to Emotions to
 * TaskEmotion, then on to Result, Proove or CountDown, checking the extras handed along and the
 * ratings stored in MyPrefsFile_Emo. Each screen is built through Screens or the helpers at the
 * end, with the intent the app itself would send. Timed steps are driven by idling Robolectric's
 * main looper rather than by waiting.
 */
package net.pelnemex.www.assistant;

import static net.pelnemex.www.assistant.MainPageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EmotionsTest {

    /**
     * The Fill title the assertions expect for Sad; extras and the task hint are compared against
     * it.
     */
    static final String TITLE = "Task that remove Sad";

    @Test
    public void winEmoOpensEmotionsForThePickedEmotion() {
        Summary summary = Screens.open(Summary.class);
        summary.findViewById(R.id.emt).performClick();
        WinEmo list = Screens.next(summary, WinEmo.class);
        // Nine buttons, one per entry of WinEmo's emotions array.
        assertEquals(9, emotionButtons(list).getChildCount());

        // Child 0 is Sad, the first array entry.
        emotionButtons(list).getChildAt(0).performClick();
        assertEquals("Sad", text(Screens.next(list, Emotions.class), R.id.textView4));
    }

    /**
     * Rating Sad at 7 stores 7 under three keys at once, "name", the task title and the emotion,
     * and WinEmo then reads the emotion key back into its label.
     */
    @Test
    public void emotionsSavesTheRatingAndGoesOnToItsTask() {
        Emotions emotions = emotions("Sad");
        assertEquals(0, seekBar(emotions).getProgress());
        seekBar(emotions).setProgress(7);
        assertEquals("7", text(emotions, R.id.textView));
        emotions.findViewById(R.id.button_Save).performClick();

        SharedPreferences prefs = emotions.getSharedPreferences("MyPrefsFile_Emo", 0);
        assertEquals(7, prefs.getInt("name", 0));
        assertEquals(7, prefs.getInt(TITLE, 0));
        assertEquals(7, prefs.getInt("Sad", 0));
        WinEmo list = Screens.next(emotions, WinEmo.class);
        // Save must start WinEmo and nothing more; a second start would show up here.
        assertNull(shadowOf(emotions).getNextStartedActivity());
        assertEquals("Sad  7", ((Button) emotionButtons(list).getChildAt(0)).getText().toString());
        // An emotion never rated falls back to 0.
        assertEquals("Alone  0", ((Button) emotionButtons(list).getChildAt(1)).getText().toString());

        Emotions again = emotions("Sad");
        // A fresh Emotions for Sad starts its bar at the stored 7.
        assertEquals(7, seekBar(again).getProgress());
        again.findViewById(R.id.button).performClick();
        assertExtras(Screens.next(again, TaskEmotion.class), TITLE, "Sad");
    }

    /**
     * Adding a task turns the edit field into a check box and shows the next button; the text is
     * kept per emotion, so Happy still shows its field.
     */
    @Test
    public void taskEmotionKeepsTheTaskUntilItIsDone() {
        TaskEmotion screen = taskEmotion("Sad");
        EditText field = (EditText) screen.findViewById(R.id.editText);
        assertEquals("Add " + TITLE, field.getHint().toString());
        field.setText("Call a friend");
        screen.findViewById(R.id.button).performClick();
        assertEquals("Call a friend", taskBox(screen).getText().toString());
        assertEquals(View.VISIBLE, taskBox(screen).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnNEXT2).getVisibility());
        assertEquals(View.VISIBLE, taskEmotion("Happy").findViewById(R.id.editText).getVisibility());

        TaskEmotion again = taskEmotion("Sad");
        assertEquals("Call a friend", taskBox(again).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.editText).getVisibility());
        // Ticking the box moves on to Result and clears the stored task, so the next visit shows
        // the field again.
        taskBox(again).performClick();
        assertExtras(Screens.next(again, Result.class), TITLE, "Sad");

        assertEquals(View.VISIBLE, taskEmotion("Sad").findViewById(R.id.editText).getVisibility());
        TaskEmotion viaNext = taskEmotion("Sad");
        // The next button reaches Result with the same extras as ticking the box.
        viaNext.findViewById(R.id.btnNEXT2).performClick();
        assertExtras(Screens.next(viaNext, Result.class), TITLE, "Sad");
    }

    /**
     * Sad has no gratitude button, Inferior's reads PROOVE THEM and opens Proove, and Frustrated's
     * opens the 60-second CountDown.
     */
    @Test
    public void gratitudeButtonDependsOnTheEmotion() {
        assertEquals(View.GONE, taskEmotion("Sad").findViewById(R.id.button_gratitude).getVisibility());

        TaskEmotion inferior = taskEmotion("Inferior");
        Button prove = (Button) inferior.findViewById(R.id.button_gratitude);
        assertEquals("PROOVE THEM", prove.getText().toString());
        prove.performClick();
        Screens.next(inferior, Proove.class);

        TaskEmotion frustrated = taskEmotion("Frustrated");
        View gratitude = frustrated.findViewById(R.id.button_gratitude);
        assertEquals(View.VISIBLE, gratitude.getVisibility());
        gratitude.performClick();
        // TaskEmotion closes itself when handing over to CountDown.
        assertTrue(frustrated.isFinishing());
        CountDown countDown = Screens.next(frustrated, CountDown.class);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // With 30000 ms left the display reads (30000 + 999) / 1000 = 30, and Result is not
        // started yet.
        assertEquals("30", text(countDown, R.id.textView_Count));
        assertNull(shadowOf(countDown).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The second half runs the timer out; Frustrated carries its own title rather than TITLE.
        assertExtras(Screens.next(countDown, Result.class), "Task that remove Frustration", "Frustrated");
        assertTrue(countDown.isFinishing());

        // A second CountDown destroyed early must never start Result, even a full minute later.
        ActivityController<CountDown> left = Robolectric.buildActivity(CountDown.class, countDown.getIntent()).setup();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void resultSavesTheNewRating() {
        Result result = Robolectric.buildActivity(Result.class, extras(new Intent(), TITLE, "Sad")).setup().get();
        // Result's opening toast names the emotion from the send extra.
        assertEquals("getting Sad", ShadowToast.getTextOfLatestToast());
        seekBar(result).setProgress(4);
        result.findViewById(R.id.button).performClick();

        SharedPreferences prefs = result.getSharedPreferences("MyPrefsFile_Emo", 0);
        assertEquals(4, prefs.getInt("name", 0));
        assertEquals(4, prefs.getInt(TITLE, 0));
        assertEquals(4, prefs.getInt("Sad", 0));
        // Saving in Result returns to WinEmo, as Emotions' save does.
        Screens.next(result, WinEmo.class);

        Result again = Robolectric.buildActivity(Result.class, extras(new Intent(), TITLE, "Sad")).setup().get();
        // A new Result for the same emotion reads the stored 4 back into both bar and label.
        assertEquals(4, seekBar(again).getProgress());
        assertEquals("4", text(again, R.id.textView));
    }

    @Test
    public void makeMeWorkOpensRightDevide() {
        // Checks only that these screens open and that the button leads to Right_devide.
        MakeMeWork work = Screens.open(MakeMeWork.class);
        work.findViewById(R.id.button_Right_Devides).performClick();
        Screens.next(work, Right_devide.class);
        Screens.open(Proove.class);
    }

    /**
     * Opens Emotions as WinEmo does, with the emotion as the Emo extra.
     */
    static Emotions emotions(String emotion) {
        return Robolectric.buildActivity(Emotions.class, new Intent().putExtra("Emo", emotion)).setup().get();
    }

    /** TaskEmotion as Emotions' next button opens it. */
    static TaskEmotion taskEmotion(String emotion) {
        Emotions emotions = emotions(emotion);
        emotions.findViewById(R.id.button).performClick();
        return Screens.next(emotions, TaskEmotion.class);
    }

    /**
     * Sets the two extras the screens hand along; putExtra returns the same intent, so the calls
     * chain.
     */
    static Intent extras(Intent intent, String fill, String send) {
        return intent.putExtra("Fill", fill).putExtra("send", send);
    }

    static void assertExtras(Activity screen, String fill, String send) {
        assertEquals(fill, screen.getIntent().getStringExtra("Fill"));
        assertEquals(send, screen.getIntent().getStringExtra("send"));
    }

    static ViewGroup emotionButtons(WinEmo list) {
        return (ViewGroup) list.findViewById(R.id.emotions);
    }

    /**
     * Emotions and Result use the same seekBar6 id, so one helper serves both.
     */
    static SeekBar seekBar(Activity screen) {
        return (SeekBar) screen.findViewById(R.id.seekBar6);
    }

    static CheckBox taskBox(TaskEmotion screen) {
        return (CheckBox) screen.findViewById(R.id.checkBox);
    }
}
