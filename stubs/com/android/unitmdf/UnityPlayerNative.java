// Stand-in for an outside native SDK that PermissionActivity initialises after its layout is set;
// the SDK can't be had, so this does nothing.
package com.android.unitmdf;

import android.app.Activity;

public final class UnityPlayerNative {
    private UnityPlayerNative() {
    }

    public static void Init(Activity activity) {
    }
}
