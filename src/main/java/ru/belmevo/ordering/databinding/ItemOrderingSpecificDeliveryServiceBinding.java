/*
 * Wraps a row layout whose root is a LinearLayout holding a second LinearLayout, an icon and a
 * text label. The row can be inflated through inflate or bound onto an existing view through bind.
 * Both inflate overloads funnel into bind, which checks the three children in a fixed order and
 * throws with the resource name of the first one absent. A binding is therefore only ever created
 * with all fields present.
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

/** A courier obtain point's specific delivery service in the new checkout. */
public final class ItemOrderingSpecificDeliveryServiceBinding implements ViewBinding {
    /**
     * The outer view passed to bind; it is distinct from rootLayout, which bind finds among its
     * descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested LinearLayout found by the rootLayout id under the outer root. It is not the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textView;

    private ItemOrderingSpecificDeliveryServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull ImageView imageViewIcon, @NonNull TextView textView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.imageViewIcon = imageViewIcon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderingSpecificDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params, and the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingSpecificDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot is false so the inflated row root,
        // not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_ordering_specific_delivery_service, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingSpecificDeliveryServiceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rootLayout, then imageViewIcon, then textView. id always holds the one just
        // tried, so if the icon is missing the message names id/imageViewIcon even though
        // rootLayout was found.
        missingId: {
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) break missingId;
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            // Requires the layout root itself to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ItemOrderingSpecificDeliveryServiceBinding((LinearLayout) rootView, rootLayout, imageViewIcon, textView);
        }
        // Only reached by a break; converts the failing id to its full resource name for the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
