/*
 * Binds a linear-layout section of address inputs. It covers city, street and house fields with
 * their validating wrappers, a city frame, a street-and-house row and a clickable city area. bind
 * finds each of the nine children through ViewFinder in a fixed order, casting each result to its
 * expected type. It throws a NullPointerException naming the first one found missing. When all are
 * present it hands them, with the root cast to LinearLayout, to the constructor, which only stores
 * them.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

import viewlookup.ViewFinder;

import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class ProfileSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialAutoCompleteTextView houseAutoComplete;

  @NonNull
  public final MaterialAutoCompleteTextView streetAutoComplete;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final FrameLayout cityFrame;

  @NonNull
  public final LinearLayout streetAndHouseLayout;

  @NonNull
  public final ValidationTextInputLayout cityLayout;

  @NonNull
  public final ValidationTextInputLayout houseLayout;

  @NonNull
  public final ValidationTextInputLayout streetLayout;

  @NonNull
  public final View cityClickableArea;

  public ProfileSectionBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialAutoCompleteTextView houseAutoComplete,
      @NonNull MaterialAutoCompleteTextView streetAutoComplete,
      @NonNull TextInputEditText cityInput, @NonNull FrameLayout cityFrame,
      @NonNull LinearLayout streetAndHouseLayout, @NonNull ValidationTextInputLayout cityLayout,
      @NonNull ValidationTextInputLayout houseLayout,
      @NonNull ValidationTextInputLayout streetLayout, @NonNull View cityClickableArea) {
    this.rootLayout = rootLayout;
    this.houseAutoComplete = houseAutoComplete;
    this.streetAutoComplete = streetAutoComplete;
    this.cityInput = cityInput;
    this.cityFrame = cityFrame;
    this.streetAndHouseLayout = streetAndHouseLayout;
    this.cityLayout = cityLayout;
    this.houseLayout = houseLayout;
    this.streetLayout = streetLayout;
    this.cityClickableArea = cityClickableArea;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run in this order: house, street, city input, city frame, street-and-house row, then
   * the three input layouts and the clickable area. This order decides which id is reported when
   * several are absent.
   */
  @NonNull
  public static ProfileSectionBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.autoCompleteTextViewHouse;
      MaterialAutoCompleteTextView houseAutoComplete =
          (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (houseAutoComplete == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextViewStreet;
      MaterialAutoCompleteTextView streetAutoComplete =
          (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (streetAutoComplete == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      TextInputEditText cityInput = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.frameLayoutCity;
      FrameLayout cityFrame = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (cityFrame == null) {
        break missingId;
      }

      id = R.id.linearLayoutStreetAndHouse;
      LinearLayout streetAndHouseLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (streetAndHouseLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCity;
      ValidationTextInputLayout cityLayout =
          (ValidationTextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutHouse;
      ValidationTextInputLayout houseLayout =
          (ValidationTextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (houseLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStreet;
      ValidationTextInputLayout streetLayout =
          (ValidationTextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (streetLayout == null) {
        break missingId;
      }

      id = R.id.viewCityClickableArea;
      // No cast is needed because the field is typed as a plain View, so any view carrying this id
      // is accepted.
      View cityClickableArea = ViewFinder.findChildViewById(id, rootView);
      if (cityClickableArea == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; a root that is not a LinearLayout
      // makes this cast throw.
      return new ProfileSectionBinding((LinearLayout) rootView, houseAutoComplete,
          streetAutoComplete, cityInput, cityFrame, streetAndHouseLayout, cityLayout, houseLayout,
          streetLayout, cityClickableArea);
    }
    // Example: every lookup up to the city frame succeeds and the street-and-house row is missing.
    // Then id is R.id.linearLayoutStreetAndHouse and the message carries that name. Later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
