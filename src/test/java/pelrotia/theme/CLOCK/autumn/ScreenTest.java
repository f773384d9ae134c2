/*
 * Shared by every screen test. start builds a screen through its whole setup and remembers its
 * controller, and tap clicks a view and runs the main looper's due tasks. The readers return the
 * default preferences, an image's resource id and the next started intent.
 */
package pelrotia.theme.CLOCK.autumn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the screen tests share: starting a screen, tapping a view, reading what a screen stored,
 * showed and started. Screens are destroyed after each test, which stops the preview's ticker.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void runFavouritesLoadInPlace() {
        // AsyncTask work runs on the calling thread, so a screen that loads in the background is
        // filled before start returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            // Each remembered screen goes through pause, stop and destroy, so nothing it runs
            // outlives the test.
            controller.pause().stop().destroy();
        }
    }

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling for zero time runs only what is already due, such as work the click posted;
        // delayed tasks need idle with a longer time.
        idle(Duration.ZERO);
    }

    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static int shown(ImageView view) {
        // Compares by the resource the drawable was made from, not by its pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static Intent assertOpens(Activity screen, Class<? extends Activity> next) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each call checks the next screen started
        // after the previous check.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
