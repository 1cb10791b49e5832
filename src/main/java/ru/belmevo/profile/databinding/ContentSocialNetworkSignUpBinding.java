/*
 * Maps the social network sign-up form onto typed fields. bind looks up seven children of the
 * LinearLayout root in a fixed order and builds the binding only when all of them are found. It
 * wraps the phone field's subtree in its own ViewPhoneSignInBinding. Nothing is inflated here; the
 * caller passes a view that is already inflated. The first view that is missing stops the lookup
 * and is reported by its resource name.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** Binding of content_social_network_sign_up: phone (view_phone_sign_in), name, consents and the get-code button. */
public final class ContentSocialNetworkSignUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view: its views come from ViewPhoneSignInBinding.bind on the
     * contentPhoneField child.
     */
    @NonNull
    public final ViewPhoneSignInBinding contentPhoneField;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutName;

    @NonNull
    public final TextInputEditText editTextName;

    @NonNull
    public final CheckBox checkboxAgreeToSubscriptions;

    @NonNull
    public final InformationCheckboxView checkboxPrivacyPolicy;

    @NonNull
    public final TextView textViewPrivacyPolicy;

    @NonNull
    public final StatefulMaterialButton buttonGetCode;

    /**
     * Private, so instances come only from bind, which has checked that every argument is
     * non-null.
     */
    private ContentSocialNetworkSignUpBinding(@NonNull LinearLayout rootView, @NonNull ViewPhoneSignInBinding contentPhoneField,
            @NonNull ValidationTextInputLayout textInputLayoutName, @NonNull TextInputEditText editTextName,
            @NonNull CheckBox checkboxAgreeToSubscriptions, @NonNull InformationCheckboxView checkboxPrivacyPolicy,
            @NonNull TextView textViewPrivacyPolicy, @NonNull StatefulMaterialButton buttonGetCode) {
        this.rootView = rootView;
        this.contentPhoneField = contentPhoneField;
        this.textInputLayoutName = textInputLayoutName;
        this.editTextName = editTextName;
        this.checkboxAgreeToSubscriptions = checkboxAgreeToSubscriptions;
        this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.buttonGetCode = buttonGetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSocialNetworkSignUpBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the id of the last lookup tried survives the
        // break and names the missing view.
        int id;
        // The labelled block is a shared failure exit: each null lookup breaks to the throw below
        // instead of repeating it.
        missingId: {
            id = R.id.contentPhoneField;
            // Kept as a plain View because it is handed to the nested binding rather than stored.
            View contentPhoneField = ViewBindings.findChildViewById(rootView, id);
            if (contentPhoneField == null) {
                break missingId;
            }

            id = R.id.textInputLayoutName;
            ValidationTextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutName == null) {
                break missingId;
            }

            id = R.id.editTextName;
            TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }

            id = R.id.checkboxAgreeToSubscriptions;
            CheckBox checkboxAgreeToSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAgreeToSubscriptions == null) {
                break missingId;
            }

            id = R.id.checkboxPrivacyPolicy;
            InformationCheckboxView checkboxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.textViewPrivacyPolicy;
            TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.buttonGetCode;
            StatefulMaterialButton buttonGetCode = ViewBindings.findChildViewById(rootView, id);
            if (buttonGetCode == null) {
                break missingId;
            }

            // Reached only when all seven lookups found their views. The cast expects the layout's
            // root to be a LinearLayout.
            return new ContentSocialNetworkSignUpBinding((LinearLayout) rootView, ViewPhoneSignInBinding.bind(contentPhoneField),
                    textInputLayoutName, editTextName, checkboxAgreeToSubscriptions, checkboxPrivacyPolicy,
                    textViewPrivacyPolicy, buttonGetCode);
        }
        // Example: if checkboxPrivacyPolicy is absent, id still holds R.id.checkboxPrivacyPolicy,
        // so the message ends with its name and the textViewPrivacyPolicy and buttonGetCode
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
