/*
 * Holds two ProductVideoView references: root, which getRoot returns, and secondVideoView.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.catalog.presentation.product.views.ProductVideoView;

import androidx.viewbinding.ViewBinding;

public final class ProductVideosBinding implements ViewBinding {
    @NonNull
    public final ProductVideoView root;

    @NonNull
    public final ProductVideoView secondVideoView;

    /**
     * The two parameters have the same type; passing them in reverse order compiles and silently
     * swaps which one getRoot returns.
     */
    public ProductVideosBinding(@NonNull ProductVideoView rootView, @NonNull ProductVideoView secondVideoView) {
        this.root = rootView;
        this.secondVideoView = secondVideoView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
