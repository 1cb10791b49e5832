/*
 * References the views of a phone-entry form: a FullPhoneEditText, three validating input layouts
 * and a stateful submit button, all under a FrameLayout that getRoot returns. The constructor
 * fixes each reference.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class PhoneFormBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final StatefulMaterialButton submitButton;
    @NonNull
    public final FullPhoneEditText phoneField;
    /**
     * firstLayout, secondLayout and thirdLayout share a type, so what each one means comes only
     * from the constructor's argument order. The phone field is held in its own field, not as one
     * of these.
     */
    @NonNull
    public final ValidationTextInputLayout firstLayout;
    @NonNull
    public final ValidationTextInputLayout secondLayout;
    @NonNull
    public final ValidationTextInputLayout thirdLayout;

    /**
     * Assigns each argument to its field with no checks.
     */
    public PhoneFormBinding(@NonNull FrameLayout frameLayout,
                            @NonNull StatefulMaterialButton submitButton,
                            @NonNull FullPhoneEditText phoneField,
                            @NonNull ValidationTextInputLayout firstLayout,
                            @NonNull ValidationTextInputLayout secondLayout,
                            @NonNull ValidationTextInputLayout thirdLayout) {
        this.frameLayout = frameLayout;
        this.submitButton = submitButton;
        this.phoneField = phoneField;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return frameLayout;
    }
}
