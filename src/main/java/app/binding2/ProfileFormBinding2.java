/*
 * Binds a LinearLayout form with these parts: an email input and its ValidationTextInputLayout,
 * two InformationCheckboxViews, a hint text, a submit button and a nested phone section. The phone
 * section is a PhoneInputBinding, which PhoneInputBinding.bind can create from the section's root
 * view. Its edit text and validation layout are reached through phoneSection. getRoot returns the
 * LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class ProfileFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final InformationCheckboxView firstCheckbox;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final InformationCheckboxView secondCheckbox;

  @NonNull
  public final StatefulMaterialButton submitButton;

  @NonNull
  public final ValidationTextInputLayout validationLayout;

  /**
   * This is a nested binding. phoneSection.getRoot() gives the section's ConstraintLayout, and its
   * fields give the phone edit text and layout.
   */
  @NonNull
  public final PhoneInputBinding phoneSection;

  /**
   * firstCheckbox and secondCheckbox share a type, so only their order in the call decides which
   * field each ends up in.
   */
  public ProfileFormBinding2(@NonNull LinearLayout rootView,
      @NonNull StatefulMaterialButton submitButton,
      @NonNull InformationCheckboxView firstCheckbox,
      @NonNull InformationCheckboxView secondCheckbox,
      @NonNull PhoneInputBinding phoneSection, @NonNull TextInputEditText emailInput,
      @NonNull ValidationTextInputLayout validationLayout, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.firstCheckbox = firstCheckbox;
    this.hintText = hintText;
    this.secondCheckbox = secondCheckbox;
    this.submitButton = submitButton;
    this.validationLayout = validationLayout;
    this.phoneSection = phoneSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
