/*
 * Holds two StateViewFlipper instances and a FlipperSection, and treats the primary flipper as the
 * root of the binding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class DualStateBinding implements ViewBinding {
    @NonNull
    public final StateViewFlipper primaryFlipper;
    @NonNull
    public final StateViewFlipper secondaryFlipper;
    @NonNull
    public final FlipperSection content;

    /**
     * Both flippers share a type, so passing them in swapped order compiles but changes which one
     * getRoot returns.
     */
    public DualStateBinding(
            @NonNull StateViewFlipper primaryFlipper,
            @NonNull StateViewFlipper secondaryFlipper,
            @NonNull FlipperSection content) {
        this.primaryFlipper = primaryFlipper;
        this.secondaryFlipper = secondaryFlipper;
        this.content = content;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns primaryFlipper; secondaryFlipper is never returned as the root.
        return primaryFlipper;
    }
}
