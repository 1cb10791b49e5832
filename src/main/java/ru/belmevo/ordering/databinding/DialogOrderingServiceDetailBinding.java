/*
 * Typed view references for dialog_ordering_service_detail: a close icon, the title and
 * description texts, and a product icon, name and main-price text. inflate creates the tree and
 * bind resolves all six views by id before constructing the binding, so callers can read the
 * public fields without null checks.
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

/** A delivery service's details sheet in the new checkout: the service and the product it is for. */
public final class DialogOrderingServiceDetailBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final ImageView imageViewProductIcon;

    @NonNull
    public final TextView textViewProductName;

    @NonNull
    public final TextView textViewProductMainPrice;

    private DialogOrderingServiceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull ImageView imageViewProductIcon, @NonNull TextView textViewProductName, @NonNull TextView textViewProductMainPrice) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.imageViewProductIcon = imageViewProductIcon;
        this.textViewProductName = textViewProductName;
        this.textViewProductMainPrice = textViewProductMainPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderingServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root is inflated without parent-derived layout
        // params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderingServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from parent while
        // returning the root itself; the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_ordering_service_detail, parent, false);
        // parent must not be null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderingServiceDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the view that was not found.
        int id;
        // Every lookup either succeeds and falls through to the next or breaks out; only when all
        // six succeed is the return reached.
        missingId: {
            id = R.id.imageViewClose;
            // findChildViewById only looks below rootView, and a rootView that is not a ViewGroup
            // yields null, which breaks out on this first lookup.
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.imageViewProductIcon;
            ImageView imageViewProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductIcon == null) break missingId;
            id = R.id.textViewProductName;
            TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductName == null) break missingId;
            id = R.id.textViewProductMainPrice;
            TextView textViewProductMainPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductMainPrice == null) break missingId;
            // ClassCastException if the bound root is not a LinearLayout.
            return new DialogOrderingServiceDetailBinding((LinearLayout) rootView, imageViewClose, textViewTitle, textViewDescription, imageViewProductIcon, textViewProductName, textViewProductMainPrice);
        }
        // E.g. a missing textViewProductName stops the block with id == R.id.textViewProductName;
        // the earlier four views are dropped and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
