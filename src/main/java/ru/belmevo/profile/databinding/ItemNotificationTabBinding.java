/*
 * Binds a FrameLayout-rooted tab item that holds one required TextView for the tab name. inflate
 * builds the view from R.layout.item_notification_tab and adds it to the parent only when asked.
 * bind then finds the label by ID, or throws a NullPointerException carrying that ID's resource
 * name.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_notification_tab.xml. */
public final class ItemNotificationTabBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textViewTabName;

    private ItemNotificationTabBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewTabName) {
        this.rootView = rootView;
        this.textViewTabName = textViewTabName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards means the value handed to bind is always
        // the inflated FrameLayout, never the parent, which is what the cast in bind expects.
        View root = inflater.inflate(R.layout.item_notification_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationTabBinding bind(@NonNull View rootView) {
        int id;
        // A missing label breaks out of the block, so reaching the code after it means the lookup
        // failed.
        missingId: {
            id = R.id.textViewTabName;
            TextView textViewTabName = ViewBindings.findChildViewById(rootView, id);
            if (textViewTabName == null) break missingId;
            return new ItemNotificationTabBinding((FrameLayout) rootView, textViewTabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
