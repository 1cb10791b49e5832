/*
 * Holds typed references to the text layout's header and body text views under a LinearLayout
 * root; inflate builds the layout detached and bind finds both views by id.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /** The header's and the text's views (a field shows one of them). */
    @NonNull
    public final AppCompatTextView uxFormHeaderTextView;

    @NonNull
    public final AppCompatTextView uxFormTextTextView;

    /**
     * Argument order is root, header, then text, matching the call in bind.
     */
    public SimpleTextBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayout;
        this.uxFormHeaderTextView = appCompatTextView;
        this.uxFormTextTextView = appCompatTextView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params until it is added to a container.
     */
    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ux_form_text_layout, null, false));
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so the exception names the header if it is absent,
        // and otherwise the text view.
        int id;
        missingId: {
            id = R.id.uxFormHeaderTextView;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) break missingId;
            id = R.id.uxFormTextTextView;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) break missingId;
            // Both views were found; a root that is not a LinearLayout throws ClassCastException
            // here.
            return new SimpleTextBinding((LinearLayout) rootView, header, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
