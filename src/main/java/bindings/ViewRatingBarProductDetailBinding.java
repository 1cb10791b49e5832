/*
 * Binds the product detail rating bar's title, row container and two end labels, either by
 * inflating the layout or by checking an existing root.
 */
package bindings;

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

/**
 * Binding of view_rating_bar_product_detail.xml (merged into ProductDetailRatingBar): the detail's name, its row of values and the labels of both ends.
 */
public final class ViewRatingBarProductDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView minLabelTextView;

    @NonNull
    public final TextView maxLabelTextView;

    private ViewRatingBarProductDetailBinding(@NonNull View rootView, @NonNull TextView titleTextView, @NonNull LinearLayout container, @NonNull TextView minLabelTextView, @NonNull TextView maxLabelTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.container = container;
        this.minLabelTextView = minLabelTextView;
        this.maxLabelTextView = maxLabelTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRatingBarProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the inflated root itself, which bind needs; with attach
        // true the call would return the parent, so the root is added to the parent by hand
        // instead.
        View root = inflater.inflate(R.layout.view_rating_bar_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRatingBarProductDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still set to the view it
        // was looking for, so the single throw below names that view; a missing minLabelTextView,
        // for example, leaves id at R.id.minLabelTextView.
        missingId: {
            id = R.id.titleTextView;
            // findChildViewById looks only below the root's direct children and returns null when
            // the root is not a ViewGroup, which is then reported as a missing titleTextView.
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.minLabelTextView;
            TextView minLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (minLabelTextView == null) {
                break missingId;
            }
            id = R.id.maxLabelTextView;
            TextView maxLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (maxLabelTextView == null) {
                break missingId;
            }
            // The root is kept as a plain View, so no particular layout type is required of it.
            return new ViewRatingBarProductDetailBinding((View) rootView, titleTextView, container, minLabelTextView, maxLabelTextView);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
