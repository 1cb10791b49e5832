package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout that FrameToolbarBinding includes as innerBinding. Nothing reads a view of it by id, so it
 * holds only its root.
 */
public final class InnerContentBinding implements ViewBinding {

    @NonNull
    public final View root;

    public InnerContentBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
