/*
 * Binds the five views of the view_internal_availability layout: an availability icon with a title
 * and a description, and a count icon with its text. The layout is inflated straight into a parent
 * the caller supplies. That parent, not a view of the layout, becomes the binding's root, so
 * getRoot answers the host view. bind fails fast with a NullPointerException naming the first view
 * id it cannot find.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** When a shop or pickup point can give the lines (AvailabilityView): its layout is merged into the view. */
public final class ViewInternalAvailabilityBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever view the layout was merged into, so bind
     * needs no cast.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageViewAvailabilityIcon;
    @NonNull
    public final TextView textViewAvailabilityTitle;
    @NonNull
    public final TextView textViewAvailabilityDescription;
    @NonNull
    public final ImageView imageViewCount;
    @NonNull
    public final TextView textViewCount;

    private ViewInternalAvailabilityBinding(@NonNull View rootView, @NonNull ImageView imageViewAvailabilityIcon,
            @NonNull TextView textViewAvailabilityTitle, @NonNull TextView textViewAvailabilityDescription,
            @NonNull ImageView imageViewCount, @NonNull TextView textViewCount) {
        this.rootView = rootView;
        this.imageViewAvailabilityIcon = imageViewAvailabilityIcon;
        this.textViewAvailabilityTitle = textViewAvailabilityTitle;
        this.textViewAvailabilityDescription = textViewAvailabilityDescription;
        this.imageViewCount = imageViewCount;
        this.textViewCount = textViewCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInternalAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at runtime. This explicit check gives a clear
        // error instead of a failure deeper in the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so they become its
        // children and bind can find them by searching parent.
        inflater.inflate(R.layout.view_internal_availability, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewInternalAvailabilityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. For example, if the title is found but the description is
        // absent, the block breaks with id set to the description's id, and the thrown message
        // names that resource.
        missingId: {
            id = R.id.imageViewAvailabilityIcon;
            ImageView imageViewAvailabilityIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAvailabilityIcon == null) break missingId;
            id = R.id.textViewAvailabilityTitle;
            TextView textViewAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAvailabilityTitle == null) break missingId;
            id = R.id.textViewAvailabilityDescription;
            TextView textViewAvailabilityDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewAvailabilityDescription == null) break missingId;
            id = R.id.imageViewCount;
            ImageView imageViewCount = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCount == null) break missingId;
            id = R.id.textViewCount;
            TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCount == null) break missingId;
            return new ViewInternalAvailabilityBinding(rootView, imageViewAvailabilityIcon, textViewAvailabilityTitle,
                    textViewAvailabilityDescription, imageViewCount, textViewCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
