/*
 * Holds typed references to the city, street and house inputs of the view_edit_profile_address
 * layout, whose root must be a LinearLayout. The inflate overloads inflate the layout and delegate
 * to bind. bind resolves seven child views by id in order and throws a NullPointerException naming
 * the first missing one. ViewEditProfileBinding also calls bind directly on its viewAddress child,
 * so this class serves both standalone inflation and nested use.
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

public final class ViewEditProfileAddressBinding implements ViewBinding {
    /**
     * Returned by getRoot; when this binding is nested, it is the viewAddress child view of the
     * edit-profile layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutCity;

    @NonNull
    public final TextInputEditText editTextCity;

    @NonNull
    public final ImageView imageViewOpenCityGeoHierarchy;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutStreet;

    @NonNull
    public final MaterialAutoCompleteTextView editTextStreet;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutHouse;

    @NonNull
    public final MaterialAutoCompleteTextView editTextHouse;

    /**
     * Private; only bind creates instances, after checking all seven child views for null.
     */
    private ViewEditProfileAddressBinding(@NonNull LinearLayout rootView, @NonNull ValidationTextInputLayout textInputLayoutCity, @NonNull TextInputEditText editTextCity, @NonNull ImageView imageViewOpenCityGeoHierarchy, @NonNull ValidationTextInputLayout textInputLayoutStreet, @NonNull MaterialAutoCompleteTextView editTextStreet, @NonNull ValidationTextInputLayout textInputLayoutHouse, @NonNull MaterialAutoCompleteTextView editTextHouse) {
        this.rootView = rootView;
        this.textInputLayoutCity = textInputLayoutCity;
        this.editTextCity = editTextCity;
        this.imageViewOpenCityGeoHierarchy = imageViewOpenCityGeoHierarchy;
        this.textInputLayoutStreet = textInputLayoutStreet;
        this.editTextStreet = editTextStreet;
        this.textInputLayoutHouse = textInputLayoutHouse;
        this.editTextHouse = editTextHouse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEditProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false at inflate time; the addView below attaches only when asked,
        // and needs a non-null parent then.
        View root = inflater.inflate(R.layout.view_edit_profile_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditProfileAddressBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still naming the view that was not found, which the
        // throw after the block reports.
        missingId: {
            id = R.id.textInputLayoutCity;
            ValidationTextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutCity == null) {
                break missingId;
            }

            id = R.id.editTextCity;
            TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
            if (editTextCity == null) {
                break missingId;
            }

            id = R.id.imageViewOpenCityGeoHierarchy;
            ImageView imageViewOpenCityGeoHierarchy = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOpenCityGeoHierarchy == null) {
                break missingId;
            }

            id = R.id.textInputLayoutStreet;
            ValidationTextInputLayout textInputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutStreet == null) {
                break missingId;
            }

            id = R.id.editTextStreet;
            // Street and house use MaterialAutoCompleteTextView while the city uses
            // TextInputEditText. A view of the wrong class under these ids fails the typed
            // assignment with ClassCastException.
            MaterialAutoCompleteTextView editTextStreet = ViewBindings.findChildViewById(rootView, id);
            if (editTextStreet == null) {
                break missingId;
            }

            id = R.id.textInputLayoutHouse;
            ValidationTextInputLayout textInputLayoutHouse = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutHouse == null) {
                break missingId;
            }

            id = R.id.editTextHouse;
            MaterialAutoCompleteTextView editTextHouse = ViewBindings.findChildViewById(rootView, id);
            if (editTextHouse == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type,
            // including the nested viewAddress view.
            return new ViewEditProfileAddressBinding((LinearLayout) rootView, textInputLayoutCity, editTextCity, imageViewOpenCityGeoHierarchy, textInputLayoutStreet, editTextStreet, textInputLayoutHouse, editTextHouse);
        }
        // Only reached after a break. getResourceName converts the id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
