/*
 * Binds a layout whose root is itself a Chip, plus one more Chip reference, chipFirst. Both are
 * stored as given, and getRoot returns the root chip.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChipPairBinding implements ViewBinding {
    @NonNull
    public final Chip rootView;

    @NonNull
    public final Chip chipFirst;

    public ChipPairBinding(@NonNull Chip rootView, @NonNull Chip chipFirst) {
        this.rootView = rootView;
        this.chipFirst = chipFirst;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
