/*
 * Dialog cancel listener that forwards the cancel event to a stored Kotlin Function0 and skips the
 * call when the function is null, so passing null makes cancelling silent.
 */
package app.callbacks6;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelCallbackListener(final Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
