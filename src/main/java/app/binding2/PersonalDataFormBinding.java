/*
 * Binds a scrolling personal data form under a NestedScrollView root. It holds name, surname,
 * patronymic, birthdate and email inputs, each paired with a ValidationTextInputLayout. It also
 * holds a phone input, a sex selector, an address layout, a submit button and footer views. Two
 * sections arrive as nested bindings, CheckboxPairBinding and ProfileSectionBinding, so their
 * views are reached through those objects. The constructor only copies references into final
 * fields, and getRoot returns the scroll view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.SexSelectorView;

public final class PersonalDataFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is a nested binding, not a View. The section's views are reached through it, and its own
   * getRoot gives the section's root.
   */
  @NonNull
  public final ProfileSectionBinding extraSection;

  @NonNull
  public final TextInputEditText birthdateInput;

  @NonNull
  public final ValidationTextInputLayout birthdateLayout;

  /**
   * Groups the two checkboxes and their labels. Calling getRoot on it gives the section's
   * ConstraintLayout.
   */
  @NonNull
  public final CheckboxPairBinding checkboxSection;

  /**
   * Unlike the other layouts, this one has no paired edit-text field here. Its text is reachable
   * through TextInputLayout's getEditText.
   */
  @NonNull
  public final ValidationTextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ValidationTextInputLayout emailLayout;

  @NonNull
  public final View footer;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ValidationTextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText patronymicInput;

  @NonNull
  public final ValidationTextInputLayout patronymicLayout;

  @NonNull
  public final FullPhoneEditText phoneInput;

  @NonNull
  public final SexSelectorView sexSelector;

  @NonNull
  public final StatefulMaterialButton submitButton;

  @NonNull
  public final TextInputEditText surnameInput;

  @NonNull
  public final ValidationTextInputLayout surnameLayout;

  /**
   * Many parameters share a type: six ValidationTextInputLayouts and five TextInputEditTexts. The
   * order lists all inputs before their layouts rather than in pairs, and a swapped argument
   * compiles without warning.
   */
  public PersonalDataFormBinding(@NonNull NestedScrollView rootView,
      @NonNull StatefulMaterialButton submitButton,
      @NonNull CheckboxPairBinding checkboxSection, @NonNull TextInputEditText birthdateInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText patronymicInput, @NonNull TextInputEditText surnameInput,
      @NonNull FullPhoneEditText phoneInput, @NonNull SexSelectorView sexSelector,
      @NonNull ValidationTextInputLayout birthdateLayout,
      @NonNull ValidationTextInputLayout addressLayout,
      @NonNull ValidationTextInputLayout emailLayout,
      @NonNull ValidationTextInputLayout nameLayout,
      @NonNull ValidationTextInputLayout patronymicLayout,
      @NonNull ValidationTextInputLayout surnameLayout,
      @NonNull ProfileSectionBinding extraSection, @NonNull View footer,
      @NonNull View footerDivider) {
    this.rootView = rootView;
    this.extraSection = extraSection;
    this.birthdateInput = birthdateInput;
    this.birthdateLayout = birthdateLayout;
    this.checkboxSection = checkboxSection;
    this.addressLayout = addressLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.footer = footer;
    this.footerDivider = footerDivider;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.patronymicInput = patronymicInput;
    this.patronymicLayout = patronymicLayout;
    this.phoneInput = phoneInput;
    this.sexSelector = sexSelector;
    this.submitButton = submitButton;
    this.surnameInput = surnameInput;
    this.surnameLayout = surnameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
