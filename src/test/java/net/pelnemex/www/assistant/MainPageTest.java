/*
 * Robolectric tests for MainPage, the launcher screen: it shows the Name saved in tasksPref,
 * stores a new one on Save, and opens Summary on its own after 50 seconds on screen. The timed
 * tests step Robolectric's main looper by hand, so a delayed start appears only once the looper is
 * idled past it. The text helper at the end is shared with the other test classes through a static
 * import.
 */
package net.pelnemex.www.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    /** The README's start command: the launcher activity, opened as the device would open it. */
    @Test
    public void launcherOpensMainPageWithTheSavedName() {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager which activity a launch would start, so a change to the
        // manifest's launcher entry fails here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainPage.class.getName(), launch.getComponent().getClassName());

        MainPage first = Robolectric.buildActivity(MainPage.class, launch).setup().get();
        // With no Name saved the field shows this fixed message.
        assertEquals("You Not entered Name", text(first, R.id.editText));

        // Writes Name straight into tasksPref before building a second page from the same launch
        // intent.
        context.getSharedPreferences("tasksPref", 0).edit().putString("Name", "Asha").commit();
        MainPage page = Robolectric.buildActivity(MainPage.class, launch).setup().get();
        System.out.println("MainPage started; its name field shows: " + text(page, R.id.editText));
        assertEquals("Asha", text(page, R.id.editText));
    }

    @Test
    public void saveStoresTheNameAndOpensSummary() {
        ActivityController<MainPage> controller = Robolectric.buildActivity(MainPage.class).setup();
        MainPage page = controller.get();
        ((EditText) page.findViewById(R.id.editText)).setText("Ravi");
        page.findViewById(R.id.Save).performClick();

        assertEquals("Ravi", page.getSharedPreferences("tasksPref", 0).getString("Name", null));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        Summary summary = Screens.next(page, Summary.class);
        assertEquals("Welcome Ravi", text(summary, R.id.welcome));

        // While stopped, 50 seconds pass without Summary opening; after restart and resume another
        // 50 seconds opens it, so the delay only runs while the screen is shown.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertNull(shadowOf(page).getNextStartedActivity());
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        Screens.next(page, Summary.class);
    }

    @Test
    public void leftAloneItOpensSummaryAfterFiftySeconds() {
        MainPage page = Screens.open(MainPage.class);
        // 49 seconds is just short of the 50-second delay; one more second reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(49));
        assertNull(shadowOf(page).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.next(page, Summary.class);
        // MainPage finishes itself once it hands over to Summary.
        assertTrue(page.isFinishing());
    }

    @Test
    public void optionsMenusHoldSettings() {
        // Each of the four screens must fill the menu with the Settings item and return true,
        // which lets Android show the menu.
        Activity[] screens = {Screens.open(MainPage.class), Screens.open(Summary.class),
                Screens.open(Tasks.class), Screens.open(Emotions.class)};
        for (Activity screen : screens) {
            // A PopupMenu supplies a real Menu to inflate into without needing a toolbar.
            Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        }
    }

    /**
     * Reads the text of any TextView, EditText included, by its id.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
