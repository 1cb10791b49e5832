/*
 * Keeps references to a scrolling form with three text inputs, three validating layouts, a privacy
 * checkbox and a stateful submit button. The constructor sets all nine fields once, and getRoot
 * returns the NestedScrollView. CoordinatorToolbarBinding holds one of these as its nested form.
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

public final class ProfileFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StatefulMaterialButton submitButton;
    @NonNull
    public final InformationCheckboxView privacyCheckbox;
    /**
     * firstInput to thirdInput and firstLayout to thirdLayout share a type within each group, so
     * mixing up the argument order still compiles but binds the wrong views.
     */
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final ValidationTextInputLayout firstLayout;
    @NonNull
    public final ValidationTextInputLayout secondLayout;
    @NonNull
    public final ValidationTextInputLayout thirdLayout;

    /**
     * Takes nine arguments in the declared order and stores them without checks.
     */
    public ProfileFormBinding(@NonNull NestedScrollView scrollView,
                              @NonNull StatefulMaterialButton submitButton,
                              @NonNull InformationCheckboxView privacyCheckbox,
                              @NonNull TextInputEditText firstInput,
                              @NonNull TextInputEditText secondInput,
                              @NonNull TextInputEditText thirdInput,
                              @NonNull ValidationTextInputLayout firstLayout,
                              @NonNull ValidationTextInputLayout secondLayout,
                              @NonNull ValidationTextInputLayout thirdLayout) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.privacyCheckbox = privacyCheckbox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
