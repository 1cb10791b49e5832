/*
 * Builds the actions sheet from its layout either by inflating it or by binding an existing view,
 * and on both paths bind checks that the mark-all row exists. A row that cannot be found is
 * reported as a NullPointerException that carries the resource name of the id, so the failure
 * names the exact view.
 */
package databinding;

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

/**
 * Binding of dialog_notifications_actions.xml: the notifications' actions sheet with its "read all" row.
 */
public final class DialogNotificationsActionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewMarkAll;

    private DialogNotificationsActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewMarkAll) {
        this.rootView = rootView;
        this.textViewMarkAll = textViewMarkAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationsActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs for its LinearLayout cast; attaching is then done by hand.
        View root = inflater.inflate(R.layout.dialog_notifications_actions, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationsActionsBinding bind(@NonNull View rootView) {
        int id = R.id.textViewMarkAll;
        // ViewBindings.findChildViewById searches the views below the root, not the root itself.
        TextView textViewMarkAll = ViewBindings.findChildViewById(rootView, id);
        if (textViewMarkAll != null) {
            return new DialogNotificationsActionsBinding((LinearLayout) rootView, textViewMarkAll);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
