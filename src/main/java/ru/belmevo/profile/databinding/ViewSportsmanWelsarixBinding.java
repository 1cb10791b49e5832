/*
 * Binds the sportsman questionnaire layout: input layouts with their edit texts for names,
 * birthday, email and phone, a sex selector, two clickable overlay views, two included sub-layouts
 * and the save button. Both inflate overloads end in the three-argument one. That overload
 * inflates without attaching, optionally adds the root to the parent and calls bind. bind walks
 * the children in a fixed order. It hands the address and rules includes to those layouts' own
 * bind methods, so their children arrive as nested bindings. The first missing view stops the walk
 * with an exception naming it.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import databinding.ViewWelcomeAnketaAddressBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.SexSelectorView;

/** Binding of view_sportsman_welsarix: the sportsman questionnaire's fields, address, consents and button. */
public final class ViewSportsmanWelsarixBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's root must be one, or binding fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutLastName;

    @NonNull
    public final TextInputEditText editTextLastName;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutFirstName;

    @NonNull
    public final TextInputEditText editTextFirstName;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutMiddleName;

    @NonNull
    public final TextInputEditText editTextMiddleName;

    @NonNull
    public final SexSelectorView sexSelectorView;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutBirthday;

    @NonNull
    public final TextInputEditText editTextBirthday;

    /**
     * Typed as a plain View, so bind accepts any view class under this id; the same holds for
     * viewPhoneClickableArea.
     */
    @NonNull
    public final View viewBirthdayClickableArea;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutPhone;

    /**
     * Unlike the other edit texts, the phone field is a FullPhoneEditText. The generic lookup in
     * bind casts to that type on assignment, so another view class under editTextPhone fails with
     * ClassCastException.
     */
    @NonNull
    public final FullPhoneEditText editTextPhone;

    @NonNull
    public final View viewPhoneClickableArea;

    /**
     * A nested binding rather than a view. bind builds it from the included address root, so the
     * address layout's own children are reached through this field.
     */
    @NonNull
    public final ViewWelcomeAnketaAddressBinding viewAddress;

    /**
     * Nested binding of the rules include. Its root must be a LinearLayout holding checkboxRules,
     * textViewRules, checkboxSubscription and textViewAgreement, because
     * ViewSportsmanWelsarixRulesBinding.bind requires all four.
     */
    @NonNull
    public final ViewSportsmanWelsarixRulesBinding contentRules;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    /**
     * Private, so instances come only from bind. The parameters follow the same order in which
     * bind looks the views up.
     */
    private ViewSportsmanWelsarixBinding(@NonNull LinearLayout rootView, @NonNull ValidationTextInputLayout textInputLayoutLastName, @NonNull TextInputEditText editTextLastName, @NonNull ValidationTextInputLayout textInputLayoutFirstName, @NonNull TextInputEditText editTextFirstName, @NonNull ValidationTextInputLayout textInputLayoutMiddleName, @NonNull TextInputEditText editTextMiddleName, @NonNull SexSelectorView sexSelectorView, @NonNull ValidationTextInputLayout textInputLayoutBirthday, @NonNull TextInputEditText editTextBirthday, @NonNull View viewBirthdayClickableArea, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail, @NonNull ValidationTextInputLayout textInputLayoutPhone, @NonNull FullPhoneEditText editTextPhone, @NonNull View viewPhoneClickableArea, @NonNull ViewWelcomeAnketaAddressBinding viewAddress, @NonNull ViewSportsmanWelsarixRulesBinding contentRules, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.textInputLayoutLastName = textInputLayoutLastName;
        this.editTextLastName = editTextLastName;
        this.textInputLayoutFirstName = textInputLayoutFirstName;
        this.editTextFirstName = editTextFirstName;
        this.textInputLayoutMiddleName = textInputLayoutMiddleName;
        this.editTextMiddleName = editTextMiddleName;
        this.sexSelectorView = sexSelectorView;
        this.textInputLayoutBirthday = textInputLayoutBirthday;
        this.editTextBirthday = editTextBirthday;
        this.viewBirthdayClickableArea = viewBirthdayClickableArea;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.editTextPhone = editTextPhone;
        this.viewPhoneClickableArea = viewPhoneClickableArea;
        this.viewAddress = viewAddress;
        this.contentRules = contentRules;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSportsmanWelsarixBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSportsmanWelsarixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attachment happens below
        // through addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_sportsman_welsarix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSportsmanWelsarixBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so the break always leaves id naming the view that
        // came back null. For example, if textInputLayoutFirstName is absent, the walk stops there
        // after both last-name views were found. The message then names textInputLayoutFirstName,
        // and nothing after it is looked up, including the includes and buttonSave.
        missingId: {
            id = R.id.textInputLayoutLastName;
            ValidationTextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutLastName == null) {
                break missingId;
            }

            id = R.id.editTextLastName;
            TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
            if (editTextLastName == null) {
                break missingId;
            }

            id = R.id.textInputLayoutFirstName;
            ValidationTextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutFirstName == null) {
                break missingId;
            }

            id = R.id.editTextFirstName;
            TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
            if (editTextFirstName == null) {
                break missingId;
            }

            id = R.id.textInputLayoutMiddleName;
            ValidationTextInputLayout textInputLayoutMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutMiddleName == null) {
                break missingId;
            }

            id = R.id.editTextMiddleName;
            TextInputEditText editTextMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (editTextMiddleName == null) {
                break missingId;
            }

            id = R.id.sexSelectorView;
            SexSelectorView sexSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (sexSelectorView == null) {
                break missingId;
            }

            id = R.id.textInputLayoutBirthday;
            ValidationTextInputLayout textInputLayoutBirthday = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutBirthday == null) {
                break missingId;
            }

            id = R.id.editTextBirthday;
            TextInputEditText editTextBirthday = ViewBindings.findChildViewById(rootView, id);
            if (editTextBirthday == null) {
                break missingId;
            }

            id = R.id.viewBirthdayClickableArea;
            View viewBirthdayClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewBirthdayClickableArea == null) {
                break missingId;
            }

            id = R.id.textInputLayoutEmail;
            ValidationTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.editTextEmail;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.textInputLayoutPhone;
            ValidationTextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPhone == null) {
                break missingId;
            }

            id = R.id.editTextPhone;
            FullPhoneEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
                break missingId;
            }

            id = R.id.viewPhoneClickableArea;
            View viewPhoneClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneClickableArea == null) {
                break missingId;
            }

            id = R.id.viewAddress;
            // The include is found as a plain View under its own id, which is the id that the
            // include tag gives to the included root.
            View viewAddressView = ViewBindings.findChildViewById(rootView, id);
            if (viewAddressView == null) {
                break missingId;
            }
            // The address include is bound before contentRules and buttonSave are checked.
            // Anything that bind throws propagates from here, ahead of any later missing-id
            // report.
            ViewWelcomeAnketaAddressBinding viewAddress = ViewWelcomeAnketaAddressBinding.bind(viewAddressView);

            id = R.id.contentRules;
            View contentRulesView = ViewBindings.findChildViewById(rootView, id);
            if (contentRulesView == null) {
                break missingId;
            }
            // ViewSportsmanWelsarixRulesBinding.bind casts contentRulesView to LinearLayout and
            // throws its own NullPointerException naming a missing rules child. Either failure
            // leaves this bind at this point.
            ViewSportsmanWelsarixRulesBinding contentRules = ViewSportsmanWelsarixRulesBinding.bind(contentRulesView);

            id = R.id.buttonSave;
            StatefulMaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeeded and both nested bindings were
            // built.
            return new ViewSportsmanWelsarixBinding((LinearLayout) rootView, textInputLayoutLastName, editTextLastName, textInputLayoutFirstName, editTextFirstName, textInputLayoutMiddleName, editTextMiddleName, sexSelectorView, textInputLayoutBirthday, editTextBirthday, viewBirthdayClickableArea, textInputLayoutEmail, editTextEmail, textInputLayoutPhone, editTextPhone, viewPhoneClickableArea, viewAddress, contentRules, buttonSave);
        }
        // The int id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
