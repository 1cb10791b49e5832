/*
 * Dialog click listener that runs a stored Kotlin Function0 when any dialog button is clicked,
 * ignoring the button index and the dialog.
 */
package app.callbacks6;

import android.content.DialogInterface;

import com.vk.auth.base.BaseAuthFragment;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Function0 action;

    public ActionClickListener(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
        int type = this.type;
        Function0 action = this.action;
        // Both branches invoke the action only when it is non-null, so a null action makes a click
        // do nothing; type 0 also reads BaseAuthFragment.f first.
        switch (type) {
            default:
                if (action != null) {
                    action.invoke();
                }
                break;
            case 0:
                final int ignored = BaseAuthFragment.f;
                if (action != null) {
                    action.invoke();
                }
                break;
        }
    }
}
