/*
 * Binds a payment method row, a LinearLayout with a radio button, an icon, title and description
 * labels, and an image used as a button. inflate creates the row from its layout and hands the
 * result to bind. bind locates the five children in a fixed order and throws on the first one
 * absent, naming its resource id. Because the constructor is private and called only after every
 * lookup succeeds, callers always get a binding with no null field. They read the public fields to
 * fill and wire up the row.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** A payment method row: its radio button, icon, name, short description and extra-info button. */
public final class ItemPaymentBinding implements ViewBinding {
    /**
     * The row's LinearLayout root as given to bind; getRoot exposes it, for example for setting a
     * click listener on the whole row.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDescription;

    /**
     * Declared as ImageView rather than Button, so any click handling has to be set on it as on a
     * plain view.
     */
    @NonNull
    public final ImageView buttonExtraInfo;

    private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton, @NonNull ImageView imageViewIcon, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull ImageView buttonExtraInfo) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.buttonExtraInfo = buttonExtraInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment; the root then has no layout params until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build matching layout params
        // while still returning the row root, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.item_payment, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentBinding bind(@NonNull View rootView) {
        int id;
        // Checks run radioButton, imageViewIcon, textViewTitle, textViewDescription,
        // buttonExtraInfo. A break jumps past the return with id set to the view that was not
        // found; for example, a layout lacking only the description yields a message ending in
        // id/textViewDescription.
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) break missingId;
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.buttonExtraInfo;
            ImageView buttonExtraInfo = ViewBindings.findChildViewById(rootView, id);
            if (buttonExtraInfo == null) break missingId;
            // The cast requires the root to be a LinearLayout; another root type throws
            // ClassCastException after all lookups succeeded.
            return new ItemPaymentBinding((LinearLayout) rootView, radioButton, imageViewIcon, textViewTitle, textViewDescription, buttonExtraInfo);
        }
        // Only reached by a break above; getResourceName renders the id as package:type/name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
