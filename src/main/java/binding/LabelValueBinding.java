/*
 * Binds a label and a value text view under a ConstraintLayout root. It is built either directly
 * or by bind, which finds textViewLabel and then textViewValue under the given view and throws
 * with the resource name of the first missing view.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import kz.belmevo.android.app.R;

public final class LabelValueBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    public LabelValueBinding(@NonNull ConstraintLayout root, @NonNull TextView label,
                             @NonNull TextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    @NonNull
    public static LabelValueBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.textViewLabel;
        TextView label = (TextView) ViewLookup.findChildViewById(R.id.textViewLabel, rootView);
        if (label != null) {
            id = R.id.textViewValue;
            TextView value = (TextView) ViewLookup.findChildViewById(R.id.textViewValue, rootView);
            if (value != null) {
                // rootView must be a ConstraintLayout; any other type makes this cast throw
                // ClassCastException.
                return new LabelValueBinding((ConstraintLayout) rootView, label, value);
            }
        }
        // If textViewLabel is found but textViewValue is not, id has already been advanced, so the
        // message names textViewValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
