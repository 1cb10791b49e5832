/*
 * Wraps a layout that is just one Material Chip; getRoot returns that chip, the same object as the
 * root field.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChipBinding implements ViewBinding {
    @NonNull
    public final Chip root;

    public ChipBinding(@NonNull Chip rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
