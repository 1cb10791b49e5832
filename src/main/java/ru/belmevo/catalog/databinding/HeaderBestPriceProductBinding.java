/*
 * Gives typed access to the best-price header's product photo and name. inflate builds the view
 * tree from header_best_price_product and passes it to bind. bind finds both views below the root
 * and returns a binding holding them, or throws if either is absent. No parent-less inflate
 * overload exists here, so callers always state a parent, which may be null, and whether to
 * attach.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of header_best_price_product.xml: the product a best-price request is about (photo and name).
 */
public final class HeaderBestPriceProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewProductPhoto;

    @NonNull
    public final TextView textViewProductName;

    private HeaderBestPriceProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewProductPhoto, @NonNull TextView textViewProductName) {
        this.rootView = rootView;
        this.imageViewProductPhoto = imageViewProductPhoto;
        this.textViewProductName = textViewProductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBestPriceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the view is added by hand below, so the
        // inflater only uses parent for layout params.
        View root = inflater.inflate(R.layout.header_best_price_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBestPriceProductBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run photo first, then name. When both are missing, only the photo's ID is
        // reported.
        missingId: {
            id = R.id.imageViewProductPhoto;
            ImageView imageViewProductPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductPhoto == null) {
                break missingId;
            }
            id = R.id.textViewProductName;
            TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductName == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded; the root must be a LinearLayout or the
            // cast throws.
            return new HeaderBestPriceProductBinding((LinearLayout) rootView, imageViewProductPhoto, textViewProductName);
        }
        // id holds whichever lookup failed last, and getResourceName turns that number into a
        // readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
