package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Holds two StateViewFlippers with no separate root field. getRoot returns leftFlipper, so the
 * first flipper also serves as this binding's root.
 */
public final class DualFlipperBinding implements ViewBinding {

    @NonNull
    public final StateViewFlipper leftFlipper;

    @NonNull
    public final StateViewFlipper rightFlipper;

    /**
     * The two parameters share a type; the first one given becomes both leftFlipper and the value
     * of getRoot.
     */
    public DualFlipperBinding(@NonNull StateViewFlipper leftFlipper,
            @NonNull StateViewFlipper rightFlipper) {
        this.leftFlipper = leftFlipper;
        this.rightFlipper = rightFlipper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // rightFlipper is reachable only through its field, never through getRoot.
        return this.leftFlipper;
    }
}
