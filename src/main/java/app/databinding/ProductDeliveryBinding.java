/*
 * Creates the binding for a cart line on the delivery screen, either by inflating
 * item_delivery_cart_product or by binding an existing view. inflate always inflates without
 * attaching and then adds the root itself when asked, so bind sees the same LinearLayout root
 * either way. bind resolves the product card as a nested ProductCardBinding, then finds the
 * delivery view, and fails with the id of the first missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ProductCardBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.delivery.products.delivery.CartProductDeliveryView;

/** A cart line on the delivery-method screen: its product card and its ways of delivery (one tab each). */
public final class ProductDeliveryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProductCardBinding content;

    @NonNull
    public final CartProductDeliveryView cartProductDeliveryView;

    private ProductDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ProductCardBinding content, @NonNull CartProductDeliveryView cartProductDeliveryView) {
        this.rootView = rootView;
        this.content = content;
        this.cartProductDeliveryView = cartProductDeliveryView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout's own root rather than the
        // parent, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_delivery_cart_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each failed lookup breaks out with id set to the view being sought,
        // and leaving the block by break means failure.
        missingId: {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            ProductCardBinding content = ProductCardBinding.bind(contentView);
            id = R.id.cartProductDeliveryView;
            CartProductDeliveryView cartProductDeliveryView = ViewBindings.findChildViewById(rootView, id);
            if (cartProductDeliveryView == null) break missingId;
            return new ProductDeliveryBinding((LinearLayout) rootView, content, cartProductDeliveryView);
        }
        // Reached only through break, with id holding the first missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
