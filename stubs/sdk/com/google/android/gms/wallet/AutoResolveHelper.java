// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served by a registry here).
// Google Pay is not rebuilt: no payment sheet is shown, so no result ever comes back to the activity.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {}

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }

    public static Status getStatusFromIntent(Intent data) {
        return null;
    }
}
