package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Combines a swipe layout with two nested bindings. The content and delete frames are reached
 * through their own bindings, not as direct view fields.
 */
public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ProductsBinding contentBinding;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final DeleteFrameBinding toDeleteBinding;

    public SwipeItemBinding(@NonNull View rootView, @NonNull ProductsBinding contentBinding,
            @NonNull SwipeLayout swipeLayout, @NonNull DeleteFrameBinding toDeleteBinding) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.swipeLayout = swipeLayout;
        this.toDeleteBinding = toDeleteBinding;
    }

    /**
     * Returns the outer root, not the root of either nested binding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
