/*
 * Checks that the three parts of the radio button layout exist under a given root and holds them
 * typed; bind either returns a full binding or throws, naming the first view it could not find.
 */
package bindings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of sm_ui_view_radio_button (a merge layout), bound on the RadioButtonView it was
 * inflated into.
 */
public final class RadioButtonViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton button;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final View viewClickableArea;

    private RadioButtonViewBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton button,
            @NonNull TextView textViewTitle, @NonNull View viewClickableArea) {
        this.rootView = rootView;
        this.button = button;
        this.textViewTitle = textViewTitle;
        this.viewClickableArea = viewClickableArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioButtonViewBinding bind(@NonNull View rootView) {
        // id always holds the id last looked up, so on a failure it is the one reported: if the
        // button is found but the title is not, the message names textViewTitle.
        int id = R.id.button;
        // findChildViewById searches only within the root's children, not the root itself, and
        // gives null when the root is not a ViewGroup; the button is then reported missing.
        RadioButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle != null) {
                id = R.id.viewClickableArea;
                View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
                if (viewClickableArea != null) {
                    // The root must be a ConstraintLayout, or this cast throws.
                    return new RadioButtonViewBinding((ConstraintLayout) rootView, button,
                            textViewTitle, viewClickableArea);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
