/*
 * Binds a LinearLayout-rooted layout holding two MaterialButtons. The constructor stores them, and
 * getRoot returns the root.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final MaterialButton rightButton;

    /**
     * leftButton and rightButton share a type, so swapping them compiles and only changes which
     * button each field names.
     */
    public DualButtonBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton leftButton,
            @NonNull MaterialButton rightButton
    ) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @NonNull
    public final LinearLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout, the only view here that is not one of the buttons.
        return this.root;
    }
}
