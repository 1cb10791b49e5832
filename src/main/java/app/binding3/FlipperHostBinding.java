/*
 * Holds two StateViewFlippers around a nested IncludedListBinding, with no separate root field.
 * getRoot returns leftFlipper, so the first flipper also serves as the root.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FlipperHostBinding implements ViewBinding {

    @NonNull
    public final StateViewFlipper leftFlipper;

    @NonNull
    public final IncludedListBinding includedList;

    @NonNull
    public final StateViewFlipper rightFlipper;

    /**
     * leftFlipper and rightFlipper share a type; whichever comes first is returned by getRoot.
     */
    public FlipperHostBinding(@NonNull StateViewFlipper leftFlipper,
            @NonNull IncludedListBinding includedList, @NonNull StateViewFlipper rightFlipper) {
        this.leftFlipper = leftFlipper;
        this.includedList = includedList;
        this.rightFlipper = rightFlipper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested list binding and rightFlipper are reached only through their fields.
        return this.leftFlipper;
    }
}
