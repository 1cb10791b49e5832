/*
 * Holds typed references to the views of the view_edit_profile layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * 23 child views by id in field order and wraps the viewAddress child in a
 * ViewEditProfileAddressBinding through that class's own bind. A missing id, here or inside the
 * address section, ends binding with a NullPointerException naming that id. Once built, the public
 * fields are final and non-null, and getRoot returns the root.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.SexSelectorView;

public final class ViewEditProfileBinding implements ViewBinding {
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
     * Declared as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewBirthdayClickableArea;

    /**
     * Typed TextInputEditText. Unlike most inputs here, it has no matching
     * ValidationTextInputLayout field in this binding.
     */
    @NonNull
    public final TextInputEditText editTextPhone;

    @NonNull
    public final Button buttonChangePhone;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final ImageView imageViewEmailConfirmed;

    @NonNull
    public final Button buttonChangeEmail;

    @NonNull
    public final MaterialCardView cardViewConfirmEmail;

    @NonNull
    public final Button buttonConfirmEmail;

    @NonNull
    public final ImageView imageViewConfirmEmailInfo;

    /**
     * A nested binding built from the viewAddress child. Its fields give access to the city,
     * street and house inputs of that section.
     */
    @NonNull
    public final ViewEditProfileAddressBinding viewAddress;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    @NonNull
    public final Button buttonLogout;

    @NonNull
    public final Button buttonDelete;

    /**
     * Private; bind is the only creator and has already checked all 24 arguments for null.
     */
    private ViewEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ValidationTextInputLayout textInputLayoutLastName, @NonNull TextInputEditText editTextLastName, @NonNull ValidationTextInputLayout textInputLayoutFirstName, @NonNull TextInputEditText editTextFirstName, @NonNull ValidationTextInputLayout textInputLayoutMiddleName, @NonNull TextInputEditText editTextMiddleName, @NonNull SexSelectorView sexSelectorView, @NonNull ValidationTextInputLayout textInputLayoutBirthday, @NonNull TextInputEditText editTextBirthday, @NonNull View viewBirthdayClickableArea, @NonNull TextInputEditText editTextPhone, @NonNull Button buttonChangePhone, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail, @NonNull ImageView imageViewEmailConfirmed, @NonNull Button buttonChangeEmail, @NonNull MaterialCardView cardViewConfirmEmail, @NonNull Button buttonConfirmEmail, @NonNull ImageView imageViewConfirmEmailInfo, @NonNull ViewEditProfileAddressBinding viewAddress, @NonNull StatefulMaterialButton buttonSave, @NonNull Button buttonLogout, @NonNull Button buttonDelete) {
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
        this.editTextPhone = editTextPhone;
        this.buttonChangePhone = buttonChangePhone;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.imageViewEmailConfirmed = imageViewEmailConfirmed;
        this.buttonChangeEmail = buttonChangeEmail;
        this.cardViewConfirmEmail = cardViewConfirmEmail;
        this.buttonConfirmEmail = buttonConfirmEmail;
        this.imageViewConfirmEmailInfo = imageViewConfirmEmailInfo;
        this.viewAddress = viewAddress;
        this.buttonSave = buttonSave;
        this.buttonLogout = buttonLogout;
        this.buttonDelete = buttonDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is inflated detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build fitting layout params, while false defers
        // attaching to the addView call below. That call needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditProfileBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each break skips straight to the throw with id holding the lookup that
        // failed.
        missingId: {
            // Lookup order matches the field order, so with the last-name layout and buttonDelete
            // both missing, the message names textInputLayoutLastName.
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

            // This phone field sits directly under the root with no bound input layout, unlike
            // editTextEmail below it.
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

            id = R.id.imageViewEmailConfirmed;
            ImageView imageViewEmailConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmailConfirmed == null) {
                break missingId;
            }

            id = R.id.buttonChangeEmail;
            Button buttonChangeEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangeEmail == null) {
                break missingId;
            }

            id = R.id.cardViewConfirmEmail;
            MaterialCardView cardViewConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (cardViewConfirmEmail == null) {
                break missingId;
            }

            id = R.id.buttonConfirmEmail;
            Button buttonConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirmEmail == null) {
                break missingId;
            }

            id = R.id.imageViewConfirmEmailInfo;
            ImageView imageViewConfirmEmailInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewConfirmEmailInfo == null) {
                break missingId;
            }

            id = R.id.viewAddress;
            // Found as plain View because it is only used as the root for the nested binding.
            View viewAddressView = ViewBindings.findChildViewById(rootView, id);
            if (viewAddressView == null) {
                break missingId;
            }
            // ViewEditProfileAddressBinding.bind throws its own NullPointerException naming the
            // first missing address id. It also throws ClassCastException unless viewAddress is a
            // LinearLayout. Either way, buttonSave and the later views are never looked up.
            ViewEditProfileAddressBinding viewAddress = ViewEditProfileAddressBinding.bind(viewAddressView);

            id = R.id.buttonSave;
            StatefulMaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.buttonLogout;
            Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLogout == null) {
                break missingId;
            }

            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type,
            // after every child and the nested binding succeeded.
            return new ViewEditProfileBinding((LinearLayout) rootView, textInputLayoutLastName, editTextLastName, textInputLayoutFirstName, editTextFirstName, textInputLayoutMiddleName, editTextMiddleName, sexSelectorView, textInputLayoutBirthday, editTextBirthday, viewBirthdayClickableArea, editTextPhone, buttonChangePhone, textInputLayoutEmail, editTextEmail, imageViewEmailConfirmed, buttonChangeEmail, cardViewConfirmEmail, buttonConfirmEmail, imageViewConfirmEmailInfo, viewAddress, buttonSave, buttonLogout, buttonDelete);
        }
        // Reached only through a break. The full resource name of the last id tried goes into the
        // message, e.g. one ending in id/buttonSave when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
