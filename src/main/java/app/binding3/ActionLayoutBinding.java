/*
 * Holds a view binding for a layout whose root is a ConstraintLayout and hands that root to the
 * ViewBinding contract through getRoot.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionLayoutBinding implements ViewBinding {

    public ActionLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton actionButton,
            @NonNull ImageView actionIcon
    ) {
        // Of the three arguments only root is kept, so root is the one view a caller can reach
        // through this object.
        this.root = root;
    }

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed to the constructor, widened to View as the interface
        // requires.
        return this.root;
    }
}
