/*
 * Gives typed access to the root FrameLayout and to the image, text, check box and divider views
 * of one filter row layout. inflate builds R.layout.item_self_point_filter_item, optionally adds
 * it to the parent, and passes the root to bind. bind looks up the four views in a fixed order and
 * throws with the resource name of the first one missing. Only the three-argument inflate exists,
 * so a caller always states the parent and whether to attach.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** One filter of the new checkout's pickup points (ZenriDexFilterItemViewHolder): icon, name, check box, the click area. */
public final class ItemZenriDexFilterItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final CheckBox checkBox;
    /**
     * Typed as plain View, so any view class in the layout can serve as the divider.
     */
    @NonNull
    public final View divider;

    private ItemZenriDexFilterItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull CheckBox checkBox, @NonNull View divider) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.checkBox = checkBox;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZenriDexFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from parent, while the
        // add below stays under this method's control.
        View root = inflater.inflate(R.layout.item_self_point_filter_item, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZenriDexFilterItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break missingId;
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            // The root must be a FrameLayout; another type fails this cast with
            // ClassCastException.
            return new ItemZenriDexFilterItemBinding((FrameLayout) rootView, imageView, textView, checkBox, divider);
        }
        // Only reached through a break; the message joins a fixed prefix with the full resource
        // name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
