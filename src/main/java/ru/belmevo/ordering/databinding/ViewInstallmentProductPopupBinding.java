/*
 * Wraps the view_installment_product_popup layout: a LinearLayout root holding a favourite row
 * (icon and label) and a delete row. inflate builds the view tree and hands it to bind, or a
 * caller can call bind directly on a root that is already inflated. bind looks each child up once,
 * so the public fields stay fixed for the life of the binding.
 */
package ru.belmevo.ordering.databinding;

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

/** The actions popup of a not-instalment line: favourite and delete. */
public final class ViewInstallmentProductPopupBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutFavorite;

    @NonNull
    public final ImageView imageViewFavorite;

    @NonNull
    public final TextView textViewFavorite;

    @NonNull
    public final LinearLayout linearLayoutDelete;

    private ViewInstallmentProductPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutFavorite, @NonNull ImageView imageViewFavorite, @NonNull TextView textViewFavorite, @NonNull LinearLayout linearLayoutDelete) {
        this.rootView = rootView;
        this.linearLayoutFavorite = linearLayoutFavorite;
        this.imageViewFavorite = imageViewFavorite;
        this.textViewFavorite = textViewFavorite;
        this.linearLayoutDelete = linearLayoutDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInstallmentProductPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes in the XML are not turned into layout
        // params, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInstallmentProductPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the parent only supplies layout params. Attaching is done
        // by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_installment_product_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInstallmentProductPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first view not
        // found. The lookups search the root's children and their descendants.
        missingId: {
            id = R.id.linearLayoutFavorite;
            LinearLayout linearLayoutFavorite = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFavorite == null) break missingId;
            id = R.id.imageViewFavorite;
            ImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFavorite == null) break missingId;
            id = R.id.textViewFavorite;
            TextView textViewFavorite = ViewBindings.findChildViewById(rootView, id);
            if (textViewFavorite == null) break missingId;
            id = R.id.linearLayoutDelete;
            LinearLayout linearLayoutDelete = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDelete == null) break missingId;
            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewInstallmentProductPopupBinding((LinearLayout) rootView, linearLayoutFavorite, imageViewFavorite, textViewFavorite, linearLayoutDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
