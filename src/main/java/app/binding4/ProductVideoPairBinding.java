/*
 * Binds two ProductVideoView instances: one is the layout root, and the other is held as a second
 * video view.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.catalog.presentation.product.views.ProductVideoView;

import androidx.viewbinding.ViewBinding;

public final class ProductVideoPairBinding implements ViewBinding {
    @NonNull
    public final ProductVideoView root;

    @NonNull
    public final ProductVideoView secondVideoView;

    /**
     * Both arguments share a type, so their order is the only thing separating root from
     * secondVideoView.
     */
    public ProductVideoPairBinding(@NonNull ProductVideoView rootView, @NonNull ProductVideoView secondVideoView) {
        this.root = rootView;
        this.secondVideoView = secondVideoView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
