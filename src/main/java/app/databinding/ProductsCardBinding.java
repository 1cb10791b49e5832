/*
 * Holds a products card under a MaterialCardView root: a button, an image and an
 * OrderingProductsListView. The constructor stores the references, and getRoot returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsListView;
import androidx.viewbinding.ViewBinding;

public final class ProductsCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    /**
     * This is the same list view type that ProductsBinding holds; this class keeps only the
     * reference and configures nothing on it.
     */
    @NonNull
    public final OrderingProductsListView productsList;

    public ProductsCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button,
            @NonNull ImageView image, @NonNull OrderingProductsListView productsList) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.productsList = productsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
