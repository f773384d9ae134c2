package pelrotia.theme.CLOCK.autumn.util;

import android.app.Activity;

import pelrotia.theme.CLOCK.autumn.R;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Checks a set of runtime permissions and asks for the missing ones through EasyPermissions. The
 * answer goes to the activity's onRequestPermissionsResult, which sets granted.
 */
public class Permissions {

    private static final int PEDIR_PERMISOS = 1;

    public boolean granted = false;
    private Activity activity;
    private String[] perms;

    public Permissions(Activity activity, String[] perms) {
        this.activity = activity;
        this.perms = perms;
    }

    /**
     * True when every permission is held; otherwise asks for them and stays false until the
     * answer comes back.
     */
    public boolean hasAllPerms() {
        if (EasyPermissions.hasPermissions(activity, perms)) {
            granted = true;
        } else {
            EasyPermissions.requestPermissions(activity,
                    activity.getString(R.string.permisos), PEDIR_PERMISOS, perms);
        }
        return granted;
    }
}
