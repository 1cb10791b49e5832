/*
 * Holds typed references to a section item's views: a ConstraintLayout root with a MaterialButton,
 * a RecyclerView and a title TextView. bind looks the three children up by id in order, stopping
 * at the first one that is absent, and getRoot returns the root layout.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import com.google.android.material.button.MaterialButton;

public final class RecyclerButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout rootView;

    public RecyclerButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** Binds the views of item_service_section_training.xml by id. */
    @NonNull
    public static RecyclerButtonBinding bind(@NonNull View rootView) {
        // Lookups run buttonAll, recyclerView, textViewTitle; a missing recyclerView, for
        // instance, stops the search before textViewTitle, and its resource name is what the
        // exception reports.
        int id;
        missingId: {
            id = R.id.buttonAll;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the passed root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown instead of the NullPointerException below.
            return new RecyclerButtonBinding((ConstraintLayout) rootView, button, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
