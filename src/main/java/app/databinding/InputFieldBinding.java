/*
 * Binds the views of an input field built from a merge layout. inflate adds the layout's children
 * to a caller-supplied parent and then calls bind on that parent. bind searches beneath the parent
 * for each required child and wraps them, keeping the parent itself as root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.belmevo.android.app.R;

public final class InputFieldBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final View root;
  @NonNull
  public final ImageButton clearButton;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final MaterialButton button;
  @NonNull
  public final TextInputEditText inputEdit;
  @NonNull
  public final TextInputLayout inputLayout;
  public InputFieldBinding(@NonNull View root, @NonNull MaterialButton button,
      @NonNull ImageButton clearButton, @NonNull TextInputEditText inputEdit,
      @NonNull ImageView iconView, @NonNull TextInputLayout inputLayout) {
    this.root = root;
    this.clearButton = clearButton;
    this.iconView = iconView;
    this.button = button;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  /** Inflates view_input_field.xml (a merge layout) into the PromoCodeView that holds it. */
  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent the inflated children are attached to it, so calling inflate twice on
    // the same parent adds a second set of children.
    inflater.inflate(R.layout.view_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched, so breaking out of this
    // block leaves id naming the first one not found. The lookups run in this order: apply button,
    // clear button, edit text, icon, input layout.
    missingId: {
      id = R.id.buttonApply;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) break missingId;
      id = R.id.imageButtonClear;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) break missingId;
      id = R.id.editTextPromoCode;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) break missingId;
      id = R.id.imageViewAcceptable;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) break missingId;
      id = R.id.textInputPromoCode;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) break missingId;
      return new InputFieldBinding(rootView, button, clearButton, inputEdit, iconView, inputLayout);
    }
    // getResourceName gives the full resource name, so a missing apply button is reported with a
    // message ending in id/buttonApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
