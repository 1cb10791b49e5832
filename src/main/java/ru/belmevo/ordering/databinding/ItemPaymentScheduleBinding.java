/*
 * Binds a schedule row: a LinearLayout holding an image and title and subtitle labels. inflate
 * creates the row and passes it to bind. bind finds the three children in order and throws with
 * the resource name of the first one absent. A binding is built only when all three exist.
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

/** A payment of an instalment schedule in the new checkout. */
public final class ItemPaymentScheduleBinding implements ViewBinding {
    /**
     * The LinearLayout handed to bind, returned by getRoot; the public fields are its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private ItemPaymentScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent or attachment, leaving layout params to whoever adds the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the inflater returns the row root because
        // attachToRoot is false.
        View root = inflater.inflate(R.layout.item_payment_schedule, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentScheduleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run imageView, titleView, subtitleView. Each break leaves id at the id that
        // failed, so a missing subtitle is reported as id/subtitleView.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) break missingId;
            // Casting the root requires the layout to start with a LinearLayout, otherwise
            // ClassCastException is thrown here.
            return new ItemPaymentScheduleBinding((LinearLayout) rootView, imageView, titleView, subtitleView);
        }
        // Reached only by a break; resolves the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
