/*
 * Gives typed access to a product header made of a photo and a name. inflate builds a view tree
 * and hands its root to bind. bind finds both children in order and returns the binding, or throws
 * NullPointerException naming the first missing one. The name view's ID is productName here, not
 * textViewProductName, so code that moves between the two headers must use each class's own field.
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
 * Binding of the new review form's header (fragment_create_review.xml, headerProductInfo): the product's photo and name.
 */
public final class HeaderCreateReviewProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewProductPhoto;

    @NonNull
    public final TextView productName;

    private HeaderCreateReviewProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewProductPhoto, @NonNull TextView productName) {
        this.rootView = rootView;
        this.imageViewProductPhoto = imageViewProductPhoto;
        this.productName = productName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderCreateReviewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is fragment_create_review, so that layout's root must be a
        // LinearLayout with both IDs below it for bind to succeed.
        View root = inflater.inflate(R.layout.fragment_create_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderCreateReviewProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search covers the root's descendants, not the root view itself.
            id = R.id.imageViewProductPhoto;
            ImageView imageViewProductPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductPhoto == null) {
                break missingId;
            }
            id = R.id.productName;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }
            // The LinearLayout cast throws ClassCastException if the root is of another type.
            return new HeaderCreateReviewProductBinding((LinearLayout) rootView, imageViewProductPhoto, productName);
        }
        // For example, a tree with imageViewProductPhoto but no productName fails with a message
        // ending in id/productName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
