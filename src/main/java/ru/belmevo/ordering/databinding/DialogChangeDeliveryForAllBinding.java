/*
 * Typed references for the dialog_change_delivery_for_all layout: a close icon and two
 * MaterialButtons under a LinearLayout root. inflate builds the tree and bind resolves the three
 * views by id, throwing on the first absent one, so a returned binding always has every field set.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The sheet asking to choose one way of getting all the lines (the new checkout's "change all"). */
public final class DialogChangeDeliveryForAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final MaterialButton buttonChange;

    @NonNull
    public final MaterialButton buttonCancel;

    private DialogChangeDeliveryForAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull MaterialButton buttonChange, @NonNull MaterialButton buttonCancel) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.buttonChange = buttonChange;
        this.buttonCancel = buttonCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeDeliveryForAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeDeliveryForAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens below so the root,
        // not parent, is what bind receives.
        View root = inflater.inflate(R.layout.dialog_change_delivery_for_all, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeDeliveryForAllBinding bind(@NonNull View rootView) {
        // Set before every lookup; after a break it holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.imageViewClose;
            // Only descendants of rootView are searched, so none of these ids may sit on the root
            // itself.
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.buttonChange;
            MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
            if (buttonChange == null) break missingId;
            id = R.id.buttonCancel;
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) break missingId;
            return new DialogChangeDeliveryForAllBinding((LinearLayout) rootView, imageViewClose, buttonChange, buttonCancel);
        }
        // E.g. without buttonCancel, id ends as R.id.buttonCancel and the exception message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
