/*
 * Binds a time-selector layout made of an apply button, a close image and two number pickers,
 * reached through inflate or bind. Unlike the other bindings here, it finds children with the
 * library's generic ViewBindings.findChildViewById, so no casts appear at the lookups. inflate
 * builds the layout, attaches it only when asked, then binds the inflated root.
 */
package egc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Bound from numberPickerHours; secondPicker comes from numberPickerMinutes.
   */
  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NumberPicker secondPicker;

  public NumberPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView image, @NonNull NumberPicker firstPicker,
      @NonNull NumberPicker secondPicker) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.fragment_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's root is the inflated LinearLayout, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonApply;
      // The generic return type is inferred from the variable, so a view of the wrong type fails
      // with ClassCastException here rather than as a missing view.
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) break missingId;
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) break missingId;
      id = R.id.numberPickerHours;
      NumberPicker numberPickerHours = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHours == null) break missingId;
      id = R.id.numberPickerMinutes;
      NumberPicker numberPickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMinutes == null) break missingId;
      return new NumberPickerBinding((LinearLayout) rootView, buttonApply, imageViewClose, numberPickerHours, numberPickerMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
