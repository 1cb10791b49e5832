/*
 * Keeps references to a scrolling form with one text input in a validating layout, two information
 * checkboxes and a stateful submit button. The constructor stores them once, and getRoot exposes
 * the NestedScrollView as the form's root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class CheckboxFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StatefulMaterialButton submitButton;
    /**
     * checkbox and secondCheckbox have the same type, so only the constructor's argument order
     * decides which view each field names.
     */
    @NonNull
    public final InformationCheckboxView checkbox;
    @NonNull
    public final InformationCheckboxView secondCheckbox;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final ValidationTextInputLayout inputLayout;

    public CheckboxFormBinding(@NonNull NestedScrollView scrollView,
                               @NonNull StatefulMaterialButton submitButton,
                               @NonNull InformationCheckboxView checkbox,
                               @NonNull InformationCheckboxView secondCheckbox,
                               @NonNull TextInputEditText input,
                               @NonNull ValidationTextInputLayout inputLayout) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.checkbox = checkbox;
        this.secondCheckbox = secondCheckbox;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
