/*
 * Holds the remaining-lines group's root LinearLayout, a title TextView and a product list view.
 * inflate expands item_ordering_obtain_point_remaining and passes the root to bind. bind finds
 * both children or throws a NullPointerException naming the first one missing.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsListView;

/** The new checkout's remaining lines. */
public final class ItemOrderingObtainPointRemainingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Typed as OrderingProductsListView; a different view class under this id throws
     * ClassCastException during bind.
     */
    @NonNull
    public final OrderingProductsListView orderingProductsListView;

    /**
     * Only bind calls this, with both children already found.
     */
    private ItemOrderingObtainPointRemainingBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull OrderingProductsListView orderingProductsListView) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.orderingProductsListView = orderingProductsListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderingObtainPointRemainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingObtainPointRemainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so the group root is returned; parent only shapes its layout params.
        View root = inflater.inflate(R.layout.item_ordering_obtain_point_remaining, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingObtainPointRemainingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // textViewTitle is checked before orderingProductsListView, so if both are absent only
            // textViewTitle is named.
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.orderingProductsListView;
            OrderingProductsListView orderingProductsListView = ViewBindings.findChildViewById(rootView, id);
            if (orderingProductsListView == null) break missingId;
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ItemOrderingObtainPointRemainingBinding((LinearLayout) rootView, textViewTitle, orderingProductsListView);
        }
        // Builds the message from the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
