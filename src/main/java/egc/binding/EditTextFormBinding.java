/*
 * Binds a form made of three field groups, for city, date and time, plus the two radio buttons
 * nowRadio and delayRadio. Each group has a frame, a validation layout, an edit text and a
 * separate clickable-area view, and bind fills all of them from fourteen child lookups under one
 * root. The lookups run in a fixed order and stop at the first missing child, so bind never
 * returns a partly filled binding. The root stays a plain View, so the form can be bound under any
 * parent type.
 */
package egc.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.RadioButtonView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout cityFrame;

  /**
   * A plain View with no cast, so any view type carrying viewCityClickableArea is accepted.
   */
  @NonNull
  public final View cityClickArea;

  @NonNull
  public final ValidationTextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final FrameLayout dateFrame;

  @NonNull
  public final View dateClickArea;

  @NonNull
  public final ValidationTextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final RadioButtonView delayRadio;

  @NonNull
  public final RadioButtonView nowRadio;

  @NonNull
  public final FrameLayout timeFrame;

  @NonNull
  public final View timeClickArea;

  @NonNull
  public final ValidationTextInputLayout timeLayout;

  @NonNull
  public final TextInputEditText timeInput;

  /**
   * Parameters come in lookup order (inputs, frames, radios, layouts, click areas), while fields
   * are grouped per field set, so a new argument must be placed by lookup order, not by field
   * order.
   */
  public EditTextFormBinding(@NonNull View rootView, @NonNull TextInputEditText cityInput,
      @NonNull TextInputEditText dateInput, @NonNull TextInputEditText timeInput,
      @NonNull FrameLayout cityFrame, @NonNull FrameLayout dateFrame,
      @NonNull FrameLayout timeFrame, @NonNull RadioButtonView delayRadio,
      @NonNull RadioButtonView nowRadio, @NonNull ValidationTextInputLayout cityLayout,
      @NonNull ValidationTextInputLayout dateLayout, @NonNull ValidationTextInputLayout timeLayout,
      @NonNull View cityClickArea, @NonNull View dateClickArea, @NonNull View timeClickArea) {
    this.rootView = rootView;
    this.cityFrame = cityFrame;
    this.cityClickArea = cityClickArea;
    this.cityLayout = cityLayout;
    this.cityInput = cityInput;
    this.dateFrame = dateFrame;
    this.dateClickArea = dateClickArea;
    this.dateLayout = dateLayout;
    this.dateInput = dateInput;
    this.delayRadio = delayRadio;
    this.nowRadio = nowRadio;
    this.timeFrame = timeFrame;
    this.timeClickArea = timeClickArea;
    this.timeLayout = timeLayout;
    this.timeInput = timeInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Edit texts are checked first, so if both the city input and the city frame are missing,
      // the message names editTextCity.
      id = R.id.editTextCity;
      TextInputEditText cityInput = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      TextInputEditText dateInput = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.editTextTime;
      TextInputEditText timeInput = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.frameLayoutCity;
      FrameLayout cityFrame = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (cityFrame == null) {
        break missingId;
      }

      id = R.id.frameLayoutDate;
      FrameLayout dateFrame = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (dateFrame == null) {
        break missingId;
      }

      id = R.id.frameLayoutTime;
      FrameLayout timeFrame = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (timeFrame == null) {
        break missingId;
      }

      // The radio buttons are checked only after all three edit texts and all three frames were
      // found.
      id = R.id.radioButtonDelay;
      RadioButtonView delayRadio = (RadioButtonView) ViewLookup.findChildView(id, rootView);
      if (delayRadio == null) {
        break missingId;
      }

      id = R.id.radioButtonNow;
      RadioButtonView nowRadio = (RadioButtonView) ViewLookup.findChildView(id, rootView);
      if (nowRadio == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCity;
      ValidationTextInputLayout cityLayout =
          (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDate;
      ValidationTextInputLayout dateLayout =
          (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTime;
      ValidationTextInputLayout timeLayout =
          (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.viewCityClickableArea;
      // Click areas are looked up last and typed as View, so they need no cast and any view type
      // under these IDs passes.
      View cityClickArea = ViewLookup.findChildView(id, rootView);
      if (cityClickArea == null) {
        break missingId;
      }

      id = R.id.viewDateClickableArea;
      View dateClickArea = ViewLookup.findChildView(id, rootView);
      if (dateClickArea == null) {
        break missingId;
      }

      id = R.id.viewTimeClickableArea;
      View timeClickArea = ViewLookup.findChildView(id, rootView);
      if (timeClickArea == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the arguments follow the constructor's
      // lookup-ordered parameter list, not the field order.
      return new EditTextFormBinding(rootView, cityInput, dateInput, timeInput, cityFrame,
          dateFrame, timeFrame, delayRadio, nowRadio, cityLayout, dateLayout, timeLayout,
          cityClickArea, dateClickArea, timeClickArea);
    }
    // After a break, id holds the ID assigned just before the failing lookup. For example, a
    // missing frameLayoutTime leaves id equal to R.id.frameLayoutTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
