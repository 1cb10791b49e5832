/*
 * Dialog dismiss listener that forwards each dismiss event to a stored Kotlin Function0 and skips
 * the call when the function is null, so a null callback makes dismissal silent.
 */
package app.callbacks6;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissCallbackListener(final Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
