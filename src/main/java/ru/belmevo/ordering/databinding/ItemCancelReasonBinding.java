/*
 * Gives one cancel reason row typed access to its reason text and its selected-reason image.
 * inflate builds item_cancel_reason and passes the root to bind, which finds the text first and
 * the image second and throws, naming the first missing id, if either is absent. The one-argument
 * inflate inflates with no parent and does not attach.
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

/** One cancel reason: its name and the check mark of the chosen one. */
public final class ItemCancelReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewReason;

    /**
     * The check mark image; which row shows it is decided by the code that fills the rows, not
     * here.
     */
    @NonNull
    public final ImageView imageViewSelectedReason;

    private ItemCancelReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewReason, @NonNull ImageView imageViewSelectedReason) {
        this.rootView = rootView;
        this.textViewReason = textViewReason;
        this.imageViewSelectedReason = imageViewSelectedReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new root; attaching is done below only on request,
        // so bind gets the row itself.
        View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCancelReasonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the failed view; with the text
        // present and the image absent, the message names imageViewSelectedReason.
        missingId: {
            id = R.id.textViewReason;
            TextView textViewReason = ViewBindings.findChildViewById(rootView, id);
            if (textViewReason == null) break missingId;
            id = R.id.imageViewSelectedReason;
            ImageView imageViewSelectedReason = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSelectedReason == null) break missingId;
            // The root is cast to LinearLayout; another root class throws ClassCastException.
            return new ItemCancelReasonBinding((LinearLayout) rootView, textViewReason, imageViewSelectedReason);
        }
        // Reached only through a break; the id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
