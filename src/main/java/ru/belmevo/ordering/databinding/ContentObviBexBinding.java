/*
 * Holds typed references to the owner form views of the content_cart_owner layout: three
 * ValidationTextInputLayout and edit-text pairs plus a StatefulMaterialButton. inflate creates the
 * tree and bind resolves every field by id, so a binding exists only once all seven views are
 * found; callers then work through the public fields and getRoot.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** The order owner form: name, e-mail, phone and save. */
public final class ContentObviBexBinding implements ViewBinding {
    /**
     * The inflated or bound view itself, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ValidationTextInputLayout fioLayout;

    @NonNull
    public final TextInputEditText fioEditText;

    @NonNull
    public final ValidationTextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final ValidationTextInputLayout phoneLayout;

    @NonNull
    public final FullPhoneEditText phoneEditText;

    @NonNull
    public final StatefulMaterialButton saveButton;

    private ContentObviBexBinding(@NonNull LinearLayout rootView, @NonNull ValidationTextInputLayout fioLayout, @NonNull TextInputEditText fioEditText, @NonNull ValidationTextInputLayout emailLayout, @NonNull TextInputEditText emailEditText, @NonNull ValidationTextInputLayout phoneLayout, @NonNull FullPhoneEditText phoneEditText, @NonNull StatefulMaterialButton saveButton) {
        this.rootView = rootView;
        this.fioLayout = fioLayout;
        this.fioEditText = fioEditText;
        this.emailLayout = emailLayout;
        this.emailEditText = emailEditText;
        this.phoneLayout = phoneLayout;
        this.phoneEditText = phoneEditText;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentObviBexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentObviBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the root gets layout params from parent;
        // addView then attaches it, and the binding still wraps the layout root.
        View root = inflater.inflate(R.layout.content_cart_owner, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentObviBexBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first view that was missing.
        int id;
        // The labeled block replaces a separate throw per view with one shared exit: the return
        // inside is reached only if all lookups succeed.
        missingId: {
            id = R.id.fioLayout;
            // findChildViewById searches rootView's descendants only, not rootView itself.
            ValidationTextInputLayout fioLayout = ViewBindings.findChildViewById(rootView, id);
            if (fioLayout == null) break missingId;
            id = R.id.fioEditText;
            TextInputEditText fioEditText = ViewBindings.findChildViewById(rootView, id);
            if (fioEditText == null) break missingId;
            id = R.id.emailLayout;
            ValidationTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) break missingId;
            id = R.id.emailEditText;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) break missingId;
            id = R.id.phoneLayout;
            ValidationTextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) break missingId;
            id = R.id.phoneEditText;
            FullPhoneEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) break missingId;
            id = R.id.saveButton;
            StatefulMaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new ContentObviBexBinding((LinearLayout) rootView, fioLayout, fioEditText, emailLayout, emailEditText, phoneLayout, phoneEditText, saveButton);
        }
        // Example: if the layout lacks emailLayout, the block breaks with id == R.id.emailLayout
        // and the message reports that entry's full resource name; fioLayout and fioEditText were
        // found but are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
