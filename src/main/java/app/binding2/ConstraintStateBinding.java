/*
 * Keeps a root view, a ConstraintLayout, a StateViewFlipper and a clipped text view as final
 * fields, with getRoot returning the separately passed root view rather than the layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

public final class ConstraintStateBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final StateViewFlipper stateFlipper;
    @NonNull
    public final TextViewNoClipping clippedText;

    /**
     * The root parameter accepts any View, so a ConstraintLayout passed there compiles too; root
     * and layout must be given in this order to keep getRoot returning the intended view.
     */
    public ConstraintStateBinding(
            @NonNull View root,
            @NonNull ConstraintLayout layout,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull TextViewNoClipping clippedText) {
        this.root = root;
        this.layout = layout;
        this.stateFlipper = stateFlipper;
        this.clippedText = clippedText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns root, not layout.
        return root;
    }
}
