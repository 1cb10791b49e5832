/*
 * Dialog cancel listener whose kind picks the reaction. Kinds 0 and 1 treat target as a Kotlin
 * Function0 and call it when it is non-null. Any other kind treats target as a CaptureManager and
 * passes it to CaptureManagerFinisher.finish.
 */
package app.callbacks6;

import android.content.DialogInterface;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CaptureManagerFinisher;
import com.vk.auth.base.BaseAuthFragment;

import kotlin.jvm.functions.Function0;

public final class ActionCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public ActionCancelListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        // Each branch casts target, so target must match kind; for example, kind 2 with a
        // Function0 target throws ClassCastException when the dialog is cancelled.
        switch (kind) {
            default:
                final int i = CaptureManager.getCameraPermissionReqCode();
                CaptureManagerFinisher.finish((CaptureManager) target);
                break;
            case 0:
                Function0 callback = (Function0)target;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            case 1:
                Function0 callback_2 = (Function0)target;
                if (callback_2 != null) {
                    callback_2.invoke();
                }
                break;
        }
    }
}
