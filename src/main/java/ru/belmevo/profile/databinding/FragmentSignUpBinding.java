/*
 * Binds the sign-up form: a LinearLayout root with a toolbar and a scroll view, phone, name and
 * email inputs each paired with its input layout, a change-phone button, a subscriptions checkbox,
 * a privacy policy checkbox with its text, and a create-account button. inflate takes either just
 * an inflater, meaning no parent and no attach, or a parent and an attach flag. Both forms end in
 * bind, which checks all thirteen children in a fixed order and throws naming the first one
 * absent. The name and email layouts are typed as ValidationTextInputLayout while the phone layout
 * is a plain TextInputLayout, so code using these fields gets different APIs for them.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/**
 * Every public field is final and assigned once in the private constructor, so a binding cannot be
 * pointed at other views after bind returns. A new view tree needs a new bind call.
 */
public final class FragmentSignUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Declared as a plain TextInputLayout, so nothing from ValidationTextInputLayout is reachable
     * through it, unlike the name and email layouts.
     */
    @NonNull
    public final TextInputLayout textInputLayoutPhone;

    @NonNull
    public final TextInputEditText editTextPhone;

    @NonNull
    public final Button buttonChangePhone;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutName;

    @NonNull
    public final TextInputEditText editTextName;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final CheckBox checkboxAgreeToSubscriptions;

    @NonNull
    public final InformationCheckboxView checkboxPrivacyPolicy;

    @NonNull
    public final TextView textViewPrivacyPolicy;

    @NonNull
    public final StatefulMaterialButton buttonCreateAccount;

    private FragmentSignUpBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout textInputLayoutPhone, @NonNull TextInputEditText editTextPhone, @NonNull Button buttonChangePhone, @NonNull ValidationTextInputLayout textInputLayoutName, @NonNull TextInputEditText editTextName, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail, @NonNull CheckBox checkboxAgreeToSubscriptions, @NonNull InformationCheckboxView checkboxPrivacyPolicy, @NonNull TextView textViewPrivacyPolicy, @NonNull StatefulMaterialButton buttonCreateAccount) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nestedScrollView = nestedScrollView;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.editTextPhone = editTextPhone;
        this.buttonChangePhone = buttonChangePhone;
        this.textInputLayoutName = textInputLayoutName;
        this.editTextName = editTextName;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.checkboxAgreeToSubscriptions = checkboxAgreeToSubscriptions;
        this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.buttonCreateAccount = buttonCreateAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). With no parent, the inflater has nothing to
        // build the root's layout params from, and the view is left detached for the caller to
        // attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the call returns the layout's root. With attachToParent
        // true the root is added afterwards, and a null parent then fails in addView.
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows one pattern: set id, search, break on null. Because id is
        // assigned before each search, the code after the block can build the message from it
        // without knowing which step failed.
        missingId: {
            id = R.id.toolbar;
            // The generic findChildViewById result is cast to the local's type on assignment. A
            // child with a matching id but a different class therefore throws ClassCastException
            // here and never reaches the missing-view message.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.textInputLayoutPhone;
            TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPhone == null) {
                break missingId;
            }

            id = R.id.editTextPhone;
            TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
                break missingId;
            }

            id = R.id.buttonChangePhone;
            Button buttonChangePhone = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangePhone == null) {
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

            id = R.id.buttonCreateAccount;
            StatefulMaterialButton buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateAccount == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The three TextInputEditText
            // arguments share a type, as do the two ValidationTextInputLayout ones, so swapping
            // them would still compile; they are matched to fields only by position.
            return new FragmentSignUpBinding((LinearLayout) rootView, toolbar, nestedScrollView, textInputLayoutPhone, editTextPhone, buttonChangePhone, textInputLayoutName, editTextName, textInputLayoutEmail, editTextEmail, checkboxAgreeToSubscriptions, checkboxPrivacyPolicy, textViewPrivacyPolicy, buttonCreateAccount);
        }
        // Example: a layout without editTextEmail stops at that step with id = R.id.editTextEmail,
        // so the message ends in :id/editTextEmail. checkboxAgreeToSubscriptions and the later
        // views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
