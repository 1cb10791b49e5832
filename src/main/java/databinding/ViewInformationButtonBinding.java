/*
 * Adds view_information_button's views to a caller's parent and binds the single required TextView
 * textViewButtonName, keeping the parent as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding of view_information_button, a merge layout: the parent it is inflated into and the row's name. */
public final class ViewInformationButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewButtonName;

    private ViewInformationButtonBinding(@NonNull View rootView, @NonNull TextView textViewButtonName) {
        this.rootView = rootView;
        this.textViewButtonName = textViewButtonName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the container handed to inflate, so the caller already holds it and should not
        // add it elsewhere while it has a parent.
        return rootView;
    }

    @NonNull
    public static ViewInformationButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_information_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewInformationButtonBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup runs, so a break here always means textViewButtonName was absent, and
        // the message names it.
        missingId: {
            id = R.id.textViewButtonName;
            TextView textViewButtonName = ViewBindings.findChildViewById(rootView, id);
            if (textViewButtonName == null) {
                break missingId;
            }

            return new ViewInformationButtonBinding(rootView, textViewButtonName);
        }
        // getResourceName turns the id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
