/*
 * Starts MainActivity the ways the system does and checks its side effects. It covers the storage
 * folders and screen values written at start, the exit dialog on Back and the hand-over to the
 * menu. It also covers the early finish on a brought-to-front relaunch and the tablet value on a
 * large screen.
 */
package pelrotia.theme.CLOCK.autumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

public class MainActivityTest extends ScreenTest {

    @Test
    public void launcherStartPreparesStorageAndScreenValuesAndOpensMenu() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent must name MainActivity, so the test starts exactly
        // what the launcher would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, launch);

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Both folders are built from the external storage root plus a string resource, so a
        // change to either resource moves them.
        assertTrue(new File(root + app.getString(R.string.carpetaSave)).isDirectory());
        assertTrue(new File(root + app.getString(R.string.carpetaTemp)).isDirectory());
        assertTrue(prefs().getInt("heightpantalla", 0) > 0);
        assertTrue(prefs().getInt("widthpantalla", 0) > 0);
        assertEquals(Build.MODEL, prefs().getString("tlfnmodel", null));
        // On the default screen size the stored tablet value is 1; largeScreenIsStoredAsTablet
        // shows 2 for a large one.
        assertEquals(1, prefs().getInt("tablet", 0));

        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the button's work run before the dialog and activity state
        // are read.
        idle(Duration.ZERO);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        tap(main, R.id.taptostart);
        assertOpens(main, Pantalla2Activity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void yesOnTheExitDialogFinishes() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        assertTrue(main.isFinishing());
    }

    @Test
    public void relaunchBroughtToFrontFinishesAtOnce() {
        Intent relaunch = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Only create is run: the activity finishes inside onCreate, before any layout is set or
        // preference written, so later lifecycle steps are not needed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, relaunch).create().get();
        assertTrue(main.isFinishing());
        assertNull(main.findViewById(R.id.taptostart));
        assertFalse(prefs().contains("tablet"));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenIsStoredAsTablet() {
        start(MainActivity.class);
        assertEquals(2, prefs().getInt("tablet", 0));
    }
}
