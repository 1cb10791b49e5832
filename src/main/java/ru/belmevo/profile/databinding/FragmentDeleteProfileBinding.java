/*
 * Binds a view tree to ten required children under a LinearLayout root: a toolbar, a
 * StateViewFlipper, four TextInputEditText fields, three ValidationTextInputLayouts and a
 * StatefulMaterialButton. inflate builds the tree from R.layout.fragment_delete_profile and passes
 * it to bind. bind resolves the ids strictly in field order and stops at the first one that is
 * absent. The object only stores references; this class neither reads nor checks the text in any
 * field.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** Binding of fragment_delete_profile: the toolbar, the contacts the deletion request goes with and the delete button. */
public final class FragmentDeleteProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * Each ValidationTextInputLayout is held as a separate field from the TextInputEditText that
     * follows it. Both are looked up by their own ids, so the layout must give each one its own
     * id.
     */
    @NonNull
    public final ValidationTextInputLayout textInputLayoutFirstName;

    @NonNull
    public final TextInputEditText editTextFirstName;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutLastName;

    @NonNull
    public final TextInputEditText editTextLastName;

    /**
     * Unlike the first-name, last-name and email inputs, the phone input has no
     * ValidationTextInputLayout field here.
     */
    @NonNull
    public final TextInputEditText editTextPhone;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputEditText editTextEmail;

    /**
     * Typed as StatefulMaterialButton, so the view under this id must be that class, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final StatefulMaterialButton buttonDelete;

    /**
     * Takes the ten children in the order bind finds them. Several parameters share a type, so
     * swapping two TextInputEditText arguments would still compile and would wire the fields to
     * the wrong views.
     */
    private FragmentDeleteProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ValidationTextInputLayout textInputLayoutFirstName, @NonNull TextInputEditText editTextFirstName, @NonNull ValidationTextInputLayout textInputLayoutLastName, @NonNull TextInputEditText editTextLastName, @NonNull TextInputEditText editTextPhone, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail, @NonNull StatefulMaterialButton buttonDelete) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.textInputLayoutFirstName = textInputLayoutFirstName;
        this.editTextFirstName = editTextFirstName;
        this.textInputLayoutLastName = textInputLayoutLastName;
        this.editTextLastName = editTextLastName;
        this.editTextPhone = editTextPhone;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.buttonDelete = buttonDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent serves only for layout params.
        // Attaching happens only through the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_delete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteProfileBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block, so control jumps straight to the throw with id
        // naming that view.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }

            id = R.id.textInputLayoutFirstName;
            ValidationTextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutFirstName == null) {
                break missingId;
            }

            // The edit text is found by its own id, not through its ValidationTextInputLayout, so
            // the tree must contain both ids.
            id = R.id.editTextFirstName;
            TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
            if (editTextFirstName == null) {
                break missingId;
            }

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

            id = R.id.editTextPhone;
            TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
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

            id = R.id.buttonDelete;
            StatefulMaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            // The argument order mirrors the constructor exactly. This is the only place where the
            // checked locals become fields.
            return new FragmentDeleteProfileBinding((LinearLayout) rootView, toolbar, stateViewFlipper, textInputLayoutFirstName, editTextFirstName, textInputLayoutLastName, editTextLastName, editTextPhone, textInputLayoutEmail, editTextEmail, buttonDelete);
        }
        // For example, if every view but the button were found, id is R.id.buttonDelete, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
