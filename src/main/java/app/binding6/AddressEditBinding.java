/*
 * Holds direct references to every view of an address editing form, so callers can reach each
 * widget without repeated lookups. The single constructor takes thirty-two views by position and
 * stores each one in a public final field. getRoot exposes the CoordinatorLayout that was passed
 * first. The class does no view searching itself, so whatever builds it must already hold every
 * child.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding only through getRoot; every other member is a plain field read.
 */
public final class AddressEditBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialAutoCompleteTextView firstDropdown;
    /**
     * Both dropdowns are MaterialAutoCompleteTextView instances and are stored in the order the
     * arguments arrive, so swapping those arguments swaps which field a caller sees.
     */
    @NonNull
    public final MaterialAutoCompleteTextView secondDropdown;
    @NonNull
    public final StatefulMaterialButton saveButton;
    /**
     * chipGroup is the container, while firstChip to thirdChip are kept in their own fields so
     * code can reach a chip without searching the group's children.
     */
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip firstChip;
    @NonNull
    public final Chip secondChip;
    @NonNull
    public final Chip thirdChip;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Seven TextInputEditText fields are held here and nine ValidationTextInputLayout fields
     * follow, so the counts differ and no index pairs an edit text with a layout.
     */
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final TextInputEditText fourthInput;
    @NonNull
    public final TextInputEditText fifthInput;
    @NonNull
    public final TextInputEditText sixthInput;
    @NonNull
    public final TextInputEditText seventhInput;
    /**
     * frameContainer receives the argument named toggleContainer, so field and parameter names
     * differ; match them by position when changing the constructor.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final SwitchMaterial switchToggle;
    @NonNull
    public final ValidationTextInputLayout firstLayout;
    @NonNull
    public final ValidationTextInputLayout secondLayout;
    @NonNull
    public final ValidationTextInputLayout thirdLayout;
    @NonNull
    public final ValidationTextInputLayout fourthLayout;
    @NonNull
    public final ValidationTextInputLayout fifthLayout;
    @NonNull
    public final ValidationTextInputLayout sixthLayout;
    @NonNull
    public final ValidationTextInputLayout seventhLayout;
    @NonNull
    public final ValidationTextInputLayout eighthLayout;
    @NonNull
    public final ValidationTextInputLayout ninthLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * dividerTop fills firstDivider and dividerBottom fills secondDivider.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final CoordinatorLayout root;

    public AddressEditBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout,
                              @NonNull MaterialAutoCompleteTextView firstDropdownView, @NonNull MaterialAutoCompleteTextView secondDropdownView,
                              @NonNull StatefulMaterialButton saveButton, @NonNull ChipGroup chipContainer,
                              @NonNull Chip chipButton1, @NonNull Chip chipButton2, @NonNull Chip chipButton3,
                              @NonNull ConstraintLayout contentContainer, @NonNull TextInputEditText inputField1,
                              @NonNull TextInputEditText inputField2, @NonNull TextInputEditText inputField3,
                              @NonNull TextInputEditText inputField4, @NonNull TextInputEditText inputField5,
                              @NonNull TextInputEditText inputField6, @NonNull TextInputEditText inputField7,
                              @NonNull FrameLayout toggleContainer, @NonNull RadioGroup radioGroup,
                              @NonNull SwitchMaterial toggleSwitch, @NonNull ValidationTextInputLayout inputLayout1,
                              @NonNull ValidationTextInputLayout inputLayout2, @NonNull ValidationTextInputLayout inputLayout3,
                              @NonNull ValidationTextInputLayout inputLayout4, @NonNull ValidationTextInputLayout inputLayout5,
                              @NonNull ValidationTextInputLayout inputLayout6, @NonNull ValidationTextInputLayout inputLayout7,
                              @NonNull ValidationTextInputLayout inputLayout8, @NonNull ValidationTextInputLayout inputLayout9,
                              @NonNull MaterialToolbar toolbar, @NonNull View dividerTop,
                              @NonNull View dividerBottom) {
        // root comes from the first argument, and getRoot returns exactly this reference.
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
        this.firstDropdown = firstDropdownView;
        this.secondDropdown = secondDropdownView;
        this.saveButton = saveButton;
        this.chipGroup = chipContainer;
        this.firstChip = chipButton1;
        this.secondChip = chipButton2;
        this.thirdChip = chipButton3;
        this.contentLayout = contentContainer;
        this.firstInput = inputField1;
        this.secondInput = inputField2;
        this.thirdInput = inputField3;
        this.fourthInput = inputField4;
        this.fifthInput = inputField5;
        this.sixthInput = inputField6;
        this.seventhInput = inputField7;
        this.frameContainer = toggleContainer;
        this.radioGroup = radioGroup;
        this.switchToggle = toggleSwitch;
        // inputLayout1 through inputLayout9 map in order onto firstLayout through ninthLayout.
        this.firstLayout = inputLayout1;
        this.secondLayout = inputLayout2;
        this.thirdLayout = inputLayout3;
        this.fourthLayout = inputLayout4;
        this.fifthLayout = inputLayout5;
        this.sixthLayout = inputLayout6;
        this.seventhLayout = inputLayout7;
        this.eighthLayout = inputLayout8;
        this.ninthLayout = inputLayout9;
        this.toolbar = toolbar;
        this.firstDivider = dividerTop;
        this.secondDivider = dividerBottom;
    }

    /**
     * Returns the same CoordinatorLayout instance on every call.
     */
    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.root; }
}
