/*
 * Holds final references to a profile editing form whose root is a nested scroll view. Besides
 * name, phone and birthday fields, a sex selector, an avatar frame and a save button, it embeds
 * the city, street and house section as a ProfileSectionBinding, so those views live in that
 * object. The constructor only stores the thirteen references it receives, and getRoot returns the
 * scroll view.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.SexSelectorView;

public final class ProfileEditFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatefulMaterialButton saveButton;

  /**
   * The edit fields and their ValidationTextInputLayout wrappers are held as separate fields; this
   * class does not link a layout to its field.
   */
  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final SexSelectorView sexSelector;

  @NonNull
  public final ValidationTextInputLayout firstNameLayout;

  @NonNull
  public final ValidationTextInputLayout lastNameLayout;

  @NonNull
  public final ValidationTextInputLayout phoneLayout;

  @NonNull
  public final TextViewNoClipping birthdayText;

  /**
   * If created with ProfileSectionBinding.bind, this object exists only once all nine of that
   * section's children were found.
   */
  @NonNull
  public final ProfileSectionBinding includedAddress;

  @NonNull
  public final View dividerView;

  public ProfileEditFormBinding(@NonNull NestedScrollView scrollView,
      @NonNull StatefulMaterialButton saveButton, @NonNull TextInputEditText firstNameInput,
      @NonNull TextInputEditText lastNameInput, @NonNull TextInputEditText phoneInput,
      @NonNull FrameLayout avatarContainer, @NonNull SexSelectorView sexSelector,
      @NonNull ValidationTextInputLayout firstNameLayout,
      @NonNull ValidationTextInputLayout lastNameLayout,
      @NonNull ValidationTextInputLayout phoneLayout, @NonNull TextViewNoClipping birthdayText,
      @NonNull ProfileSectionBinding includedAddress, @NonNull View dividerView) {
    this.scrollView = scrollView;
    this.saveButton = saveButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.avatarContainer = avatarContainer;
    this.sexSelector = sexSelector;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.birthdayText = birthdayText;
    this.includedAddress = includedAddress;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the scroll view passed first to the constructor.
    return scrollView;
  }
}
