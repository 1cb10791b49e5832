/*
 * Gives typed access to the receiver form in content_order_receiver: name, e-mail and phone
 * fields, each inside its ValidationTextInputLayout, plus the save button. The static inflate
 * methods create the view tree and pass its root to bind, which resolves all seven views by id and
 * either returns a complete binding or throws; nothing is looked up later.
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

/** The order receiver form: name, e-mail, phone and save. */
public final class ContentOrderReceiverBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutFio;

    @NonNull
    public final TextInputEditText editTextFio;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutPhone;

    @NonNull
    public final FullPhoneEditText editTextPhone;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    private ContentOrderReceiverBinding(@NonNull LinearLayout rootView, @NonNull ValidationTextInputLayout textInputLayoutFio, @NonNull TextInputEditText editTextFio, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail, @NonNull ValidationTextInputLayout textInputLayoutPhone, @NonNull FullPhoneEditText editTextPhone, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.textInputLayoutFio = textInputLayoutFio;
        this.editTextFio = editTextFio;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.editTextPhone = editTextPhone;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentOrderReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is inflated without parent layout params, for callers
        // that place it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentOrderReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false on the inflater still passes parent for layout params; the explicit
        // addView below attaches the view while the binding keeps the layout root.
        View root = inflater.inflate(R.layout.content_order_receiver, parent, false);
        // parent is dereferenced here, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentOrderReceiverBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, which is what lets the code after the block name
        // the missing view.
        int id;
        missingId: {
            id = R.id.textInputLayoutFio;
            // Lookups proceed in field order; a null breaks out of missingId at once, skipping the
            // remaining lookups and the return.
            ValidationTextInputLayout textInputLayoutFio = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutFio == null) break missingId;
            id = R.id.editTextFio;
            TextInputEditText editTextFio = ViewBindings.findChildViewById(rootView, id);
            if (editTextFio == null) break missingId;
            id = R.id.textInputLayoutEmail;
            ValidationTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) break missingId;
            id = R.id.editTextEmail;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) break missingId;
            id = R.id.textInputLayoutPhone;
            ValidationTextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPhone == null) break missingId;
            id = R.id.editTextPhone;
            FullPhoneEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) break missingId;
            id = R.id.buttonSave;
            StatefulMaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) break missingId;
            // Reached only with all seven views found; the root is cast to LinearLayout and throws
            // ClassCastException if it is another type.
            return new ContentOrderReceiverBinding((LinearLayout) rootView, textInputLayoutFio, editTextFio, textInputLayoutEmail, editTextEmail, textInputLayoutPhone, editTextPhone, buttonSave);
        }
        // E.g. a layout without editTextPhone reaches here with id == R.id.editTextPhone, and
        // getResourceName turns it into the full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
