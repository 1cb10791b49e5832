/*
 * Binds the address part of the welcome questionnaire: the city field with its clickable overlay,
 * and the street and house autocomplete fields. Either inflate builds the layout without attaching
 * it, optionally adds it to a parent, and then binds its root, which must be a LinearLayout. bind
 * looks up nine views in layout order and fails fast on the first one absent.
 * ViewWelcomeAnketaBinding also calls bind directly on the included address view, so this class
 * serves both standalone inflation and the nested form.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** Binding of view_welcome_welsarix_address: the city (picked on the geo screen), street and house of the welcome questionnaire. */
public final class ViewWelcomeAnketaAddressBinding implements ViewBinding {
    /**
     * The layout's own root, held with its concrete LinearLayout type so getRoot can return it
     * without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutCity;

    @NonNull
    public final ValidationTextInputLayout cityInputLayout;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final View cityClickableArea;

    @NonNull
    public final LinearLayout linearLayoutStreetAndHouse;

    @NonNull
    public final ValidationTextInputLayout streetInputLayout;

    @NonNull
    public final MaterialAutoCompleteTextView streetAutoComplete;

    @NonNull
    public final ValidationTextInputLayout houseInputLayout;

    @NonNull
    public final MaterialAutoCompleteTextView houseAutoComplete;

    private ViewWelcomeAnketaAddressBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayoutCity, @NonNull ValidationTextInputLayout cityInputLayout, @NonNull TextInputEditText cityInput, @NonNull View cityClickableArea, @NonNull LinearLayout linearLayoutStreetAndHouse, @NonNull ValidationTextInputLayout streetInputLayout, @NonNull MaterialAutoCompleteTextView streetAutoComplete, @NonNull ValidationTextInputLayout houseInputLayout, @NonNull MaterialAutoCompleteTextView houseAutoComplete) {
        this.rootView = rootView;
        this.frameLayoutCity = frameLayoutCity;
        this.cityInputLayout = cityInputLayout;
        this.cityInput = cityInput;
        this.cityClickableArea = cityClickableArea;
        this.linearLayoutStreetAndHouse = linearLayoutStreetAndHouse;
        this.streetInputLayout = streetInputLayout;
        this.streetAutoComplete = streetAutoComplete;
        this.houseInputLayout = houseInputLayout;
        this.houseAutoComplete = houseAutoComplete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWelcomeAnketaAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: the root gets no layout params from a parent, and attaching is off,
        // so the null parent is never used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWelcomeAnketaAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false lets the parent supply the root's
        // layout params, while the method still gets back the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.view_welcome_welsarix_address, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWelcomeAnketaAddressBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw below with id left at the view not found.
        // Lookups follow layout order, so if both cityInput and houseAutoComplete are absent, only
        // cityInput is reported.
        missingId: {
            id = R.id.frameLayoutCity;
            // findChildViewById is generic, so a view with this id but of another class fails with
            // a ClassCastException at the assignment rather than with the missing-id error.
            FrameLayout frameLayoutCity = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutCity == null) {
                break missingId;
            }

            id = R.id.cityInputLayout;
            ValidationTextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityInputLayout == null) {
                break missingId;
            }

            id = R.id.cityInput;
            TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.cityClickableArea;
            View cityClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (cityClickableArea == null) {
                break missingId;
            }

            id = R.id.linearLayoutStreetAndHouse;
            LinearLayout linearLayoutStreetAndHouse = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutStreetAndHouse == null) {
                break missingId;
            }

            id = R.id.streetInputLayout;
            ValidationTextInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetInputLayout == null) {
                break missingId;
            }

            id = R.id.streetAutoComplete;
            MaterialAutoCompleteTextView streetAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (streetAutoComplete == null) {
                break missingId;
            }

            id = R.id.houseInputLayout;
            ValidationTextInputLayout houseInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (houseInputLayout == null) {
                break missingId;
            }

            id = R.id.houseAutoComplete;
            MaterialAutoCompleteTextView houseAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (houseAutoComplete == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; a view of another type passed to bind fails
            // here, after all nine lookups have succeeded.
            return new ViewWelcomeAnketaAddressBinding((LinearLayout) rootView, frameLayoutCity, cityInputLayout, cityInput, cityClickableArea, linearLayoutStreetAndHouse, streetInputLayout, streetAutoComplete, houseInputLayout, houseAutoComplete);
        }
        // Reached only through a break, so id here is always a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
