/*
 * Holds the views of item_filter_input_value: a FrameLayout root with an editable value field
 * inside a TextInputLayout, a title, a description and a cover view. inflate builds the tree, and
 * bind finds the five children by id, editTextValue first and viewEnabledCover last. bind throws a
 * NullPointerException naming the first absent child. When all five are present, it returns a
 * binding whose fields stay fixed to those views.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kz.belmevo.android.app.R;

/**
 * Views of item_filter_input_value.xml (an INPUT_VALUE facet group): the root FrameLayout and its views by id.
 */
public final class ItemFilterInputValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The edit field and its TextInputLayout are separate fields. bind resolves each by its own id
   * rather than reaching one through the other.
   */
  @NonNull
  public final TextInputEditText editTextValue;

  @NonNull
  public final TextInputLayout textInputLayoutFrom;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewEnabledCover;

  private ItemFilterInputValueBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText editTextValue, @NonNull TextInputLayout textInputLayoutFrom, @NonNull TextView textViewDescription, @NonNull TextView textViewTitle, @NonNull View viewEnabledCover) {
    this.rootView = rootView;
    this.editTextValue = editTextValue;
    this.textInputLayoutFrom = textInputLayoutFrom;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewEnabledCover = viewEnabledCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterInputValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, which gives an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterInputValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only addView below attaches, so the root is added at most once. attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_filter_input_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterInputValueBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error. If both editTextValue and textViewTitle are
    // missing, the break after the first lookup leaves id on R.id.editTextValue, and that is the
    // name reported.
    missingId: {
      id = R.id.editTextValue;
      TextInputEditText editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFrom;
      TextInputLayout textInputLayoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFrom == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewEnabledCover;
      View viewEnabledCover = ViewBindings.findChildViewById(rootView, id);
      if (viewEnabledCover == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout; a different root type throws ClassCastException.
      return new ItemFilterInputValueBinding((FrameLayout) rootView, editTextValue, textInputLayoutFrom, textViewDescription, textViewTitle, viewEnabledCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
