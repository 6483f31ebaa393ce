// Stand-in for an outside SDK's update check that PermissionActivity calls before super.onCreate;
// the SDK can't be had, so this does nothing.
package hm.mod.update;

import android.app.Activity;

public final class up {
    private up() {
    }

    public static void process(Activity activity) {
    }
}
