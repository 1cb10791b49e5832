/*
 * Holds the views of a registration form under a LinearLayout root. They are a title and a
 * subtitle, five text inputs and a FullPhoneEditText, six validating input layouts, an information
 * checkbox and a plain CheckBox, a plain and a stateful button, a ConstraintLayout, a FrameLayout,
 * an inner LinearLayout and a divider. The constructor fixes all 23 references once in the
 * declared order, and getRoot returns rootLayout. Nothing here looks views up, so whatever creates
 * the binding must supply every argument.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class RegistrationFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * submitButton is a plain MaterialButton and statefulButton is a StatefulMaterialButton. They
     * are different fields and types, so code meant for the stateful button must use
     * statefulButton.
     */
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final StatefulMaterialButton statefulButton;
    /**
     * infoCheckbox is an InformationCheckboxView and checkBox is the framework CheckBox, so each
     * one needs the API of its own type.
     */
    @NonNull
    public final InformationCheckboxView infoCheckbox;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout contentLayout;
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
    /**
     * The phone entry has its own FullPhoneEditText field, apart from the five TextInputEditText
     * inputs, and six layouts are held. This class does not fix which layout wraps the phone
     * field.
     */
    @NonNull
    public final FullPhoneEditText phoneField;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * innerLayout is a second LinearLayout, separate from rootLayout. Only rootLayout is returned
     * by getRoot.
     */
    @NonNull
    public final LinearLayout innerLayout;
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
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Stores each of the 23 arguments as given. No null or type checks happen here.
     */
    public RegistrationFormBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull MaterialButton submitButton,
                                   @NonNull StatefulMaterialButton statefulButton,
                                   @NonNull InformationCheckboxView infoCheckbox,
                                   @NonNull CheckBox checkBox,
                                   @NonNull ConstraintLayout contentLayout,
                                   @NonNull TextInputEditText firstInput,
                                   @NonNull TextInputEditText secondInput,
                                   @NonNull TextInputEditText thirdInput,
                                   @NonNull TextInputEditText fourthInput,
                                   @NonNull TextInputEditText fifthInput,
                                   @NonNull FullPhoneEditText phoneField,
                                   @NonNull FrameLayout frameLayout,
                                   @NonNull LinearLayout innerLayout,
                                   @NonNull ValidationTextInputLayout firstLayout,
                                   @NonNull ValidationTextInputLayout secondLayout,
                                   @NonNull ValidationTextInputLayout thirdLayout,
                                   @NonNull ValidationTextInputLayout fourthLayout,
                                   @NonNull ValidationTextInputLayout fifthLayout,
                                   @NonNull ValidationTextInputLayout sixthLayout,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText,
                                   @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.statefulButton = statefulButton;
        this.infoCheckbox = infoCheckbox;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.phoneField = phoneField;
        this.frameLayout = frameLayout;
        this.innerLayout = innerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
