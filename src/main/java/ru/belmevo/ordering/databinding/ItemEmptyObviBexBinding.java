/*
 * Binds the item_empty_cart_owner layout, keeping its LinearLayout root and the buttonEditOwner
 * button found under it; bind throws instead of returning if the button is absent.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The checkout's owner row while the owner's name, e-mail or phone is missing: a button to fill them in. */
public final class ItemEmptyObviBexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonEditOwner;

    /**
     * Private; bind passes a button it has already checked for null.
     */
    private ItemEmptyObviBexBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonEditOwner) {
        this.rootView = rootView;
        this.buttonEditOwner = buttonEditOwner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyObviBexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyObviBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's root; attaching follows only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_empty_cart_owner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyObviBexBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, reaching the code after this block means buttonEditOwner was not found.
        missingId: {
            id = R.id.buttonEditOwner;
            MaterialButton buttonEditOwner = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditOwner == null) break missingId;
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemEmptyObviBexBinding((LinearLayout) rootView, buttonEditOwner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names buttonEditOwner by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
