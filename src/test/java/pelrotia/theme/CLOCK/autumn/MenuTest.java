/*
 * Checks the menu screen's storage-permission handling. It asks at start, and asks again when a
 * button is tapped without the grant. It opens the next screen only once both storage permissions
 * are held.
 */
package pelrotia.theme.CLOCK.autumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends ScreenTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Checks that the system's permission screen was asked for, and answers it as the user does. */
    private static void assertAsksForStorage(Pantalla2Activity menu, int answer) {
        // The request shows up as an activity started for result with the request-permissions
        // action; answering it through receiveResult delivers the answer to the menu as the system
        // screen would.
        Intent request = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The grant is recorded in the shadow application so that later permission checks see
            // it, besides the answer passed in the result extras.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        shadowOf(menu).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer, answer}));
    }

    @Test
    public void storageGrantOpensTheClockChoice() {
        Pantalla2Activity menu = start(Pantalla2Activity.class);
        assertAsksForStorage(menu, PackageManager.PERMISSION_DENIED);

        tap(menu, R.id.chooseclock);
        // Without the grant the tap keeps the menu open and sends a new request, which the next
        // line answers.
        assertFalse(menu.isFinishing());
        assertAsksForStorage(menu, PackageManager.PERMISSION_GRANTED);
        tap(menu, R.id.chooseclock);
        assertOpens(menu, ClockTypeActivity.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void withTheGrantFavouritesOpenAndBackGoesToStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Pantalla2Activity menu = start(Pantalla2Activity.class);
        // With the permissions held before start, no request is sent at all.
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        tap(menu, R.id.favoritos);
        assertOpens(menu, FavoritosActivity.class);

        Pantalla2Activity again = start(Pantalla2Activity.class);
        again.onBackPressed();
        assertOpens(again, MainActivity.class);
    }
}
