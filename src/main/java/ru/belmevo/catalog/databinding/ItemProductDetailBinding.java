/*
 * Binds one rated criterion row of a product: a FrameLayout root holding a CriteriaRatingBar.
 * inflate creates the row and bind checks for the rating bar by id, throwing with its resource
 * name if it is absent.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.catalog.presentation.views.CriteriaRatingBar;

/**
 * Binding of item_product_detail.xml: one rated criterion of a product.
 */
public final class ItemProductDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CriteriaRatingBar ratingBar;

    private ItemProductDetailBinding(@NonNull FrameLayout rootView, @NonNull CriteriaRatingBar ratingBar) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached by the inflater; addView
        // below does that, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child, so any lookup failure reports this id.
            id = R.id.ratingBar;
            CriteriaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ItemProductDetailBinding((FrameLayout) rootView, ratingBar);
        }
        // getResourceName gives the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
