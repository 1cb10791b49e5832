/*
 * Binds one row of the bank list: a LinearLayout holding an icon and a name text. inflate creates
 * the row from its layout and hands the root to bind. bind looks up the two children in order and
 * throws, naming the id, if either is absent.
 */
package ru.belmevo.sbp.databinding;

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

/** SBP: one bank app in the bank sheet (its icon and name). */
public final class ItemBankAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewName;

    private ItemBankAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon, @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the row layout params from it without
        // adding it. The row is only added below when attachToParent is true, which then requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankAppBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, id keeps the missing view's id. For example, with no text view, the
        // break leaves id at R.id.textViewName and the message below names it.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;
            // The cast requires the row's root to be a LinearLayout.
            return new ItemBankAppBinding((LinearLayout) rootView, imageViewIcon, textViewName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
