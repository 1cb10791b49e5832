/*
 * Looks up four required child views of a LinearLayout root by resource id and bundles them with
 * the root. Screens then reach these views through fields instead of repeated lookups. bind is the
 * entry point; the constructor only stores what it is given.
 */
package app.ui.binding4;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialButton firstButton;
    @NonNull public final MaterialButton secondButton;
    @NonNull public final EditText editText;
    @NonNull public final MaterialToolbar toolbar;

    public LinearLayoutBinding(
            @NonNull LinearLayout root, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull EditText editText,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull public final View getRoot() { return root; }

    /** Binds a layout whose root is the LinearLayout holding firstButton, secondButton, editText and toolbar. */
    @NonNull
    public static LinearLayoutBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched. After an early break it still names the first
        // view that was not found.
        int id;
        // Labeled block: a failed lookup breaks out of it, skipping the return and falling through
        // to the exception below. Lookups stop at the first missing view.
        missingId: {
            id = R.id.firstButton;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) break missingId;
            id = R.id.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) break missingId;
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            // Casts rootView, so a root that is not a LinearLayout throws ClassCastException even
            // when all four children exist.
            return new LinearLayoutBinding((LinearLayout) rootView, firstButton, secondButton, editText, toolbar);
        }
        // Turns the numeric id into its resource name for the message. If both buttons exist but
        // the edit text does not, id still holds R.id.editText, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
