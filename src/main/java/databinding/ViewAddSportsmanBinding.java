/*
 * Binds five views of R.layout.view_add_sportsman under a LinearLayout root: three
 * ValidationTextInputLayouts, a TextInputEditText and a StatefulMaterialButton. inflate builds the
 * root without attaching it, adds it to the parent only when asked, and hands it to bind. bind
 * looks the views up one by one and stops at the first absent one, throwing an exception with its
 * resource name. A returned binding therefore has every field set.
 */
package databinding;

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
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** Binding of view_add_sportsman: the sportsman's first and last name, his phone and the invite button. */
public final class ViewAddSportsmanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutFirstName;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutLastName;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutPhone;

    /**
     * The only EditText the binding exposes; the first and last name inputs are exposed only
     * through their layouts.
     */
    @NonNull
    public final TextInputEditText editTextPhone;

    @NonNull
    public final StatefulMaterialButton buttonInvite;

    private ViewAddSportsmanBinding(@NonNull LinearLayout rootView, @NonNull ValidationTextInputLayout textInputLayoutFirstName, @NonNull ValidationTextInputLayout textInputLayoutLastName, @NonNull ValidationTextInputLayout textInputLayoutPhone, @NonNull TextInputEditText editTextPhone, @NonNull StatefulMaterialButton buttonInvite) {
        this.rootView = rootView;
        this.textInputLayoutFirstName = textInputLayoutFirstName;
        this.textInputLayoutLastName = textInputLayoutLastName;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.editTextPhone = editTextPhone;
        this.buttonInvite = buttonInvite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddSportsmanBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddSportsmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false to get the layout's own root back, while parent, if
        // given, still shapes its layout params. When attachToParent is true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.view_add_sportsman, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddSportsmanBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits by break on the first missing view, leaving id set to that
        // view's id. For example, if every view except buttonInvite is present, four lookups
        // succeed and id is R.id.buttonInvite at the throw.
        missingId: {
            id = R.id.textInputLayoutFirstName;
            // findChildViewById looks only among rootView's children, so an id on the root itself
            // is not matched.
            ValidationTextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutFirstName == null) {
                break missingId;
            }

            id = R.id.textInputLayoutLastName;
            ValidationTextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutLastName == null) {
                break missingId;
            }

            id = R.id.textInputLayoutPhone;
            ValidationTextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPhone == null) {
                break missingId;
            }

            id = R.id.editTextPhone;
            TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
                break missingId;
            }

            id = R.id.buttonInvite;
            StatefulMaterialButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
            if (buttonInvite == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or ClassCastException is thrown. The other views
            // were already type-checked as they were assigned to their typed locals.
            return new ViewAddSportsmanBinding((LinearLayout) rootView, textInputLayoutFirstName, textInputLayoutLastName, textInputLayoutPhone, editTextPhone, buttonInvite);
        }
        // getResourceName turns the failed id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
