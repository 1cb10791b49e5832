/*
 * Binds a LinearLayout-rooted notification row that has an unread marker view and title, text and
 * date labels. inflate creates the view from R.layout.item_notification and hands it to bind. bind
 * finds each child by ID and fails with a NullPointerException naming the first one that is
 * absent. Callers can either inflate here or bind a view inflated elsewhere.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_notification.xml. */
public final class ItemNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View viewUnread;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewText;

    @NonNull
    public final TextView textViewDate;

    private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull View viewUnread, @NonNull TextView textViewTitle, @NonNull TextView textViewText, @NonNull TextView textViewDate) {
        this.rootView = rootView;
        this.viewUnread = viewUnread;
        this.textViewTitle = textViewTitle;
        this.textViewText = textViewText;
        this.textViewDate = textViewDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false, so the parent only supplies layout params for the
        // root. Attaching, when asked for, is done separately with addView.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child causes a break out of this labelled block, carrying id to the code
        // after it. The return inside the block is reached only when all four lookups succeed.
        missingId: {
            id = R.id.viewUnread;
            View viewUnread = ViewBindings.findChildViewById(rootView, id);
            if (viewUnread == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewText;
            TextView textViewText = ViewBindings.findChildViewById(rootView, id);
            if (textViewText == null) break missingId;
            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) break missingId;
            return new ItemNotificationBinding((LinearLayout) rootView, viewUnread, textViewTitle, textViewText, textViewDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
