/*
 * Wraps a view that already contains the checkbox and text views, looking both up once so callers
 * can read fields instead of searching by id. There is no inflate here, so the caller inflates the
 * layout into rootView first and then passes it to bind, which either returns a full binding or
 * throws.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of sm_ui_view_information_checkbox.xml (a merge layout): a checkbox and its text, inside
 * the InformationCheckboxView that inflates them.
 */
public final class InformationCheckboxBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView textView;

    /**
     * Called only from bind after both lookups succeed, so the fields are set once and never
     * reassigned.
     */
    private InformationCheckboxBinding(@NonNull View rootView, @NonNull CheckBox checkbox, @NonNull TextView textView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationCheckboxBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the throw below it holds the id of the view
        // that was not found.
        int id = R.id.checkbox;
        CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new InformationCheckboxBinding(rootView, checkbox, textView);
            }
        }
        // If the checkbox is found but the text view is not, id is R.id.textView and its resource
        // name (package, type and entry, e.g. one ending in id/textView) is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
