/*
 * Test helper that follows the app's own navigation: next takes the intent a screen last started,
 * checks its target and builds that activity from it, while open starts a screen with an empty
 * intent.
 */
package net.pelnemex.www.assistant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Follows the app from one screen to the next, as a user's tap would. */
final class Screens {

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the oldest pending start and removes it, so each start can be followed once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }
}
