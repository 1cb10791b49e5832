/*
 * Binds the five required children of a LinearLayout-rooted email form: a validating input layout,
 * its edit text, a subscription checkbox, a consent checkbox view and a save button. bind works
 * only on an already inflated root. It finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID not found. The input layout and the edit text are
 * looked up separately from the same root, so nothing here checks that one contains the other.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** Binding for R.layout.view_change_email: the change email form: the email field, the subscription and consent checkboxes, save. */
public final class ViewChangeEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final MaterialCheckBox checkboxSubscription;

    @NonNull
    public final InformationCheckboxView checkboxPrivacyPolicy;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    private ViewChangeEmailBinding(@NonNull LinearLayout rootView, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail, @NonNull MaterialCheckBox checkboxSubscription, @NonNull InformationCheckboxView checkboxPrivacyPolicy, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.checkboxSubscription = checkboxSubscription;
        this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChangeEmailBinding bind(@NonNull View rootView) {
        // id is set before each lookup and read by missing on failure. With textInputLayoutEmail
        // present and editTextEmail absent, the exception names editTextEmail and the checkbox and
        // button lookups never run.
        int id;
        id = R.id.textInputLayoutEmail;
        ValidationTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutEmail == null) throw missing(rootView, id);
        id = R.id.editTextEmail;
        TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
        if (editTextEmail == null) throw missing(rootView, id);
        id = R.id.checkboxSubscription;
        MaterialCheckBox checkboxSubscription = ViewBindings.findChildViewById(rootView, id);
        if (checkboxSubscription == null) throw missing(rootView, id);
        id = R.id.checkboxPrivacyPolicy;
        InformationCheckboxView checkboxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (checkboxPrivacyPolicy == null) throw missing(rootView, id);
        id = R.id.buttonSave;
        StatefulMaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
        if (buttonSave == null) throw missing(rootView, id);
        // The root cast comes last. A root of the wrong type that has all its children fails with
        // ClassCastException, not with the missing-view error.
        return new ViewChangeEmailBinding((LinearLayout) rootView, textInputLayoutEmail, editTextEmail, checkboxSubscription, checkboxPrivacyPolicy, buttonSave);
    }

    /**
     * getResourceName puts the package:type/entry form of the ID in the message instead of its raw
     * number.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
