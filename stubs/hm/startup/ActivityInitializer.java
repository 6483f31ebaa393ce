// Stand-in for an outside SDK's start-up hook that PermissionActivity calls in onCreate; the SDK
// can't be had, so this does nothing.
package hm.startup;

import android.app.Activity;

public final class ActivityInitializer {
    private ActivityInitializer() {
    }

    public static void initialize(Activity activity) {
    }
}
