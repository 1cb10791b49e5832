/*
 * Binds the delivery address form: inflate creates the layout detached, optionally adds it to a
 * parent, and hands the layout root to bind. bind resolves twenty-five views in a fixed sequence,
 * from the app bar and toolbar through the name chips, the city, street, house and metro fields
 * and the apartment details to the elevator controls and the save button. The first view it cannot
 * find stops the sequence with a NullPointerException naming that id, and only after every lookup
 * succeeds is the root cast to CoordinatorLayout and the binding built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/fragment_delivery_address.xml. */
public final class FragmentDeliveryAddressBinding implements ViewBinding {

    /**
     * Cast to CoordinatorLayout only at the end of bind, so a root of another type is reported
     * after all child lookups, not before them.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Typed and cast as LinearLayout, so the view carrying this id must be a LinearLayout or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout constraintLayoutContent;

    /**
     * The chip group and the three chips are four separate lookups with separate ids; the binding
     * never asks the group for its children.
     */
    @NonNull
    public final ChipGroup chipGroupNameType;

    @NonNull
    public final Chip chipNameHome;

    @NonNull
    public final Chip chipNameOffice;

    @NonNull
    public final Chip chipNameOther;

    /**
     * Input layouts and edit texts are bound as distinct fields with distinct ids, so each one can
     * be reached on its own without a further lookup.
     */
    @NonNull
    public final TextInputLayout textInputLayoutOtherName;

    @NonNull
    public final TextInputEditText editTextOtherName;

    @NonNull
    public final TextInputEditText editTextCity;

    /**
     * Held as a plain View with only a View cast, so any widget class under this id passes bind;
     * the same holds for the metro clickable area below.
     */
    @NonNull
    public final View viewCityClickableArea;

    /**
     * MaterialAutoCompleteTextView is an editable text field that can show a dropdown of
     * suggestions from an adapter; street and house both use it, and bind sets no adapter.
     */
    @NonNull
    public final MaterialAutoCompleteTextView autoCompleteTextViewStreet;

    @NonNull
    public final TextInputLayout textInputLayoutHouse;

    @NonNull
    public final MaterialAutoCompleteTextView autoCompleteTextViewHouse;

    /**
     * Only this metro wrapper is typed as FrameLayout, and the cast in bind accepts that class or
     * a subclass.
     */
    @NonNull
    public final FrameLayout frameLayoutMetro;

    @NonNull
    public final TextInputLayout textInputLayoutMetro;

    @NonNull
    public final TextInputEditText editTextMetro;

    @NonNull
    public final View viewMetroClickableArea;

    @NonNull
    public final TextInputEditText editTextApartment;

    @NonNull
    public final TextInputEditText editTextEntrance;

    @NonNull
    public final TextInputEditText editTextFloor;

    @NonNull
    public final TextInputEditText editTextDoorPhone;

    /**
     * The elevator switch and the radio group are found independently; bind reads no state from
     * either one and links neither to the other.
     */
    @NonNull
    public final SwitchMaterial switchMaterialHasElevator;

    @NonNull
    public final RadioGroup radioGroupElevator;

    /**
     * Cast to StatefulMaterialButton but not configured here, since bind calls no method on it.
     */
    @NonNull
    public final StatefulMaterialButton buttonSave;

    /**
     * Assigns every argument unchanged; all checks happen in bind before this runs, so each field
     * is non-null when bind returns.
     */
    private FragmentDeliveryAddressBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout constraintLayoutContent, @NonNull ChipGroup chipGroupNameType, @NonNull Chip chipNameHome, @NonNull Chip chipNameOffice, @NonNull Chip chipNameOther, @NonNull TextInputLayout textInputLayoutOtherName, @NonNull TextInputEditText editTextOtherName, @NonNull TextInputEditText editTextCity, @NonNull View viewCityClickableArea, @NonNull MaterialAutoCompleteTextView autoCompleteTextViewStreet, @NonNull TextInputLayout textInputLayoutHouse, @NonNull MaterialAutoCompleteTextView autoCompleteTextViewHouse, @NonNull FrameLayout frameLayoutMetro, @NonNull TextInputLayout textInputLayoutMetro, @NonNull TextInputEditText editTextMetro, @NonNull View viewMetroClickableArea, @NonNull TextInputEditText editTextApartment, @NonNull TextInputEditText editTextEntrance, @NonNull TextInputEditText editTextFloor, @NonNull TextInputEditText editTextDoorPhone, @NonNull SwitchMaterial switchMaterialHasElevator, @NonNull RadioGroup radioGroupElevator, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.constraintLayoutContent = constraintLayoutContent;
        this.chipGroupNameType = chipGroupNameType;
        this.chipNameHome = chipNameHome;
        this.chipNameOffice = chipNameOffice;
        this.chipNameOther = chipNameOther;
        this.textInputLayoutOtherName = textInputLayoutOtherName;
        this.editTextOtherName = editTextOtherName;
        this.editTextCity = editTextCity;
        this.viewCityClickableArea = viewCityClickableArea;
        this.autoCompleteTextViewStreet = autoCompleteTextViewStreet;
        this.textInputLayoutHouse = textInputLayoutHouse;
        this.autoCompleteTextViewHouse = autoCompleteTextViewHouse;
        this.frameLayoutMetro = frameLayoutMetro;
        this.textInputLayoutMetro = textInputLayoutMetro;
        this.editTextMetro = editTextMetro;
        this.viewMetroClickableArea = viewMetroClickableArea;
        this.editTextApartment = editTextApartment;
        this.editTextEntrance = editTextEntrance;
        this.editTextFloor = editTextFloor;
        this.editTextDoorPhone = editTextDoorPhone;
        this.switchMaterialHasElevator = switchMaterialHasElevator;
        this.radioGroupElevator = radioGroupElevator;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here, so callers always give the parent and attachToParent; when
     * attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs for
        // its final CoordinatorLayout cast; with true, inflate would return the parent.
        View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is turned into a
        // NullPointerException with the message rootView before any lookup runs.
        if (rootView == null) throw new NullPointerException("rootView");
        // findViewById also matches the root itself, and each result is cast at once, so a view of
        // the wrong class under an id throws ClassCastException before its null check is reached.
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
        // Each check builds its own message from getResourceName for the id just searched, so only
        // the first absent view is reported; for example, with the app bar absent, no later id is
        // searched.
        if (appBarLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.appBarLayout));
        MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        LinearLayout constraintLayoutContent = (LinearLayout) rootView.findViewById(R.id.constraintLayoutContent);
        if (constraintLayoutContent == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.constraintLayoutContent));
        // The name section follows the toolbar and content: the chip group, then the home, office
        // and other chips, then the other-name input layout and edit text, and a failure here
        // stops bind before the city field is searched.
        ChipGroup chipGroupNameType = (ChipGroup) rootView.findViewById(R.id.chipGroupNameType);
        if (chipGroupNameType == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.chipGroupNameType));
        Chip chipNameHome = (Chip) rootView.findViewById(R.id.chipNameHome);
        if (chipNameHome == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.chipNameHome));
        Chip chipNameOffice = (Chip) rootView.findViewById(R.id.chipNameOffice);
        if (chipNameOffice == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.chipNameOffice));
        Chip chipNameOther = (Chip) rootView.findViewById(R.id.chipNameOther);
        if (chipNameOther == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.chipNameOther));
        TextInputLayout textInputLayoutOtherName = (TextInputLayout) rootView.findViewById(R.id.textInputLayoutOtherName);
        if (textInputLayoutOtherName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textInputLayoutOtherName));
        TextInputEditText editTextOtherName = (TextInputEditText) rootView.findViewById(R.id.editTextOtherName);
        if (editTextOtherName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editTextOtherName));
        // The city field and its clickable area come next, and both must exist even though the
        // area is typed only as View.
        TextInputEditText editTextCity = (TextInputEditText) rootView.findViewById(R.id.editTextCity);
        if (editTextCity == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editTextCity));
        View viewCityClickableArea = (View) rootView.findViewById(R.id.viewCityClickableArea);
        if (viewCityClickableArea == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewCityClickableArea));
        // Street and house follow as autocomplete fields, with the house input layout between them
        // in the lookup order.
        MaterialAutoCompleteTextView autoCompleteTextViewStreet = (MaterialAutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTextViewStreet);
        if (autoCompleteTextViewStreet == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.autoCompleteTextViewStreet));
        TextInputLayout textInputLayoutHouse = (TextInputLayout) rootView.findViewById(R.id.textInputLayoutHouse);
        if (textInputLayoutHouse == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textInputLayoutHouse));
        MaterialAutoCompleteTextView autoCompleteTextViewHouse = (MaterialAutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTextViewHouse);
        if (autoCompleteTextViewHouse == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.autoCompleteTextViewHouse));
        // The metro group is four lookups: the frame wrapper, the input layout, the edit text and
        // the clickable area, in that order.
        FrameLayout frameLayoutMetro = (FrameLayout) rootView.findViewById(R.id.frameLayoutMetro);
        if (frameLayoutMetro == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.frameLayoutMetro));
        TextInputLayout textInputLayoutMetro = (TextInputLayout) rootView.findViewById(R.id.textInputLayoutMetro);
        if (textInputLayoutMetro == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textInputLayoutMetro));
        TextInputEditText editTextMetro = (TextInputEditText) rootView.findViewById(R.id.editTextMetro);
        if (editTextMetro == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editTextMetro));
        View viewMetroClickableArea = (View) rootView.findViewById(R.id.viewMetroClickableArea);
        if (viewMetroClickableArea == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewMetroClickableArea));
        // Apartment, entrance, floor and door phone are four edit texts looked up one after
        // another with identical checks.
        TextInputEditText editTextApartment = (TextInputEditText) rootView.findViewById(R.id.editTextApartment);
        if (editTextApartment == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editTextApartment));
        TextInputEditText editTextEntrance = (TextInputEditText) rootView.findViewById(R.id.editTextEntrance);
        if (editTextEntrance == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editTextEntrance));
        TextInputEditText editTextFloor = (TextInputEditText) rootView.findViewById(R.id.editTextFloor);
        if (editTextFloor == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editTextFloor));
        TextInputEditText editTextDoorPhone = (TextInputEditText) rootView.findViewById(R.id.editTextDoorPhone);
        if (editTextDoorPhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editTextDoorPhone));
        // The elevator switch and the radio group are the last inputs searched before the save
        // button.
        SwitchMaterial switchMaterialHasElevator = (SwitchMaterial) rootView.findViewById(R.id.switchMaterialHasElevator);
        if (switchMaterialHasElevator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switchMaterialHasElevator));
        RadioGroup radioGroupElevator = (RadioGroup) rootView.findViewById(R.id.radioGroupElevator);
        if (radioGroupElevator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.radioGroupElevator));
        // The save button is the final lookup, so reaching the next line means all twenty-five
        // views were found.
        StatefulMaterialButton buttonSave = (StatefulMaterialButton) rootView.findViewById(R.id.buttonSave);
        if (buttonSave == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonSave));
        // The root cast runs only here, so a layout whose root is not a CoordinatorLayout fails
        // with ClassCastException after every child lookup has already succeeded.
        return new FragmentDeliveryAddressBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, constraintLayoutContent, chipGroupNameType, chipNameHome, chipNameOffice, chipNameOther, textInputLayoutOtherName, editTextOtherName, editTextCity, viewCityClickableArea, autoCompleteTextViewStreet, textInputLayoutHouse, autoCompleteTextViewHouse, frameLayoutMetro, textInputLayoutMetro, editTextMetro, viewMetroClickableArea, editTextApartment, editTextEntrance, editTextFloor, editTextDoorPhone, switchMaterialHasElevator, radioGroupElevator, buttonSave);
    }
}
