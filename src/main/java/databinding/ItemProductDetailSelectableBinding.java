/*
 * Binds a layout whose root is a ProductDetailRatingBar with no child views, so the holder works
 * with getRoot() alone. inflate hands the new root to bind, which checks it for null and casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.catalog.presentation.views.ProductDetailRatingBar;

/**
 * Binding of item_product_detail_selectable.xml: one rating detail of the new review form, a ProductDetailRatingBar.
 */
public final class ItemProductDetailSelectableBinding implements ViewBinding {
    @NonNull
    private final ProductDetailRatingBar rootView;

    private ItemProductDetailSelectableBinding(@NonNull ProductDetailRatingBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProductDetailRatingBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_detail_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailSelectableBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and yield a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another view class fails here with ClassCastException.
        return new ItemProductDetailSelectableBinding((ProductDetailRatingBar) rootView);
    }
}
