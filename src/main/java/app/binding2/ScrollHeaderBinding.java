package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout that NestedScrollBinding includes as includedHeader. Nothing reads a view of it by id, so it
 * holds only its root.
 */
public final class ScrollHeaderBinding implements ViewBinding {

    @NonNull
    public final View root;

    public ScrollHeaderBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
