/*
 * Gives a cart banner row typed access to its image and its two texts. inflate builds
 * item_cart_banner and passes the root to bind; bind finds the image, title and subtitle by id in
 * that order and throws, naming the first missing view, if any is absent. The root is a
 * FrameLayout.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** A banner row of the cart: its picture with a title and a subtitle over it. */
public final class ItemCartBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Named simply imageView; bind looks it up by the id of the same name.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewSubTitle;

    private ItemCartBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull TextView textViewTitle, @NonNull TextView textViewSubTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textViewTitle = textViewTitle;
        this.textViewSubTitle = textViewSubTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new root; attaching is done below only when asked.
        View root = inflater.inflate(R.layout.item_cart_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so a break leaves it naming the failed view; with only
        // the subtitle missing, the message names textViewSubTitle.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewSubTitle;
            TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTitle == null) break missingId;
            // The root is cast to FrameLayout; another root class throws ClassCastException.
            return new ItemCartBannerBinding((FrameLayout) rootView, imageView, textViewTitle, textViewSubTitle);
        }
        // Reached only through a break out of the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
