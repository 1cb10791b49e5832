/*
 * Inflates or binds one selectable value row and exposes its root LinearLayout, its text view and
 * the image view for the selected mark. inflate produces the tree and calls bind. bind requires
 * both child views, checking the text view first and then the image, and throws naming the first
 * one that is missing.
 */
package databinding;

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

/**
 * Binding of item_author_details_selectable_value.xml: one value of an author detail, with a check mark when picked.
 */
public final class ItemAuthorDetailsSelectableValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageViewSelectedValue;

    private ItemAuthorDetailsSelectableValueBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull ImageView imageViewSelectedValue) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageViewSelectedValue = imageViewSelectedValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorDetailsSelectableValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated against parent for layout params only; attaching happens below only
        // when attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.item_author_details_selectable_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorDetailsSelectableValueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are absent the message names R.id.textView.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Reached only after the text view was found; if this lookup fails, id is
            // R.id.imageViewSelectedValue when the block is left.
            id = R.id.imageViewSelectedValue;
            ImageView imageViewSelectedValue = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSelectedValue == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ItemAuthorDetailsSelectableValueBinding((LinearLayout) rootView, textView, imageViewSelectedValue);
        }
        // Only reached through a break, so id is always the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
