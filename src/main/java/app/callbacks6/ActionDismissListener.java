/*
 * Dialog dismiss listener that runs a stored Kotlin Function0 on each dismiss event it receives;
 * the dialog argument is not used.
 */
package app.callbacks6;

import android.content.DialogInterface;

import com.vk.auth.base.BaseAuthFragment;

import kotlin.jvm.functions.Function0;

public final class ActionDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Function0 action;

    public ActionDismissListener(final int type, final Function0 function0) {
        this.type = type;
        this.action = function0;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        int type = this.type;
        Function0 action = this.action;
        // Every type reaches the same null check, so a null action makes dismissal a no-op; type 0
        // also reads BaseAuthFragment.f before invoking.
        switch (type) {
            default:
                if (action != null) {
                    action.invoke();
                }
                break;
            case 0:
                final int i = BaseAuthFragment.f;
                if (action != null) {
                    action.invoke();
                }
                break;
        }
    }
}
