/*
 * Binds item_obtain_point_payment: inflate builds a MaterialCardView tree, and bind locates an
 * icon, a name text and an info image under it. If any of the three is missing, bind throws with
 * that view's resource name instead of returning.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** A payment method of an obtain point in the new checkout. */
public final class ItemObtainPointPaymentBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewName;

    /**
     * A second ImageView beside imageViewIcon; the two are told apart only by id.
     */
    @NonNull
    public final ImageView imageViewInfo;

    /**
     * Private; reached from bind with all three views non-null.
     */
    private ItemObtainPointPaymentBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageViewIcon, @NonNull TextView textViewName, @NonNull ImageView imageViewInfo) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewName = textViewName;
        this.imageViewInfo = imageViewInfo;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemObtainPointPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemObtainPointPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate hands back the card, which bind casts; addView attaches
        // it only when asked.
        View root = inflater.inflate(R.layout.item_obtain_point_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemObtainPointPaymentBinding bind(@NonNull View rootView) {
        int id;
        // Icon, name and info are tried in that order, and id holds the one being tried, so a
        // missing imageViewInfo is reported even when the others were found.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;
            id = R.id.imageViewInfo;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) break missingId;
            // The root must be a MaterialCardView for this cast.
            return new ItemObtainPointPaymentBinding((MaterialCardView) rootView, imageViewIcon, textViewName, imageViewInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
