/*
 * Binds a message form with title, text and signature fields, each an edit text inside a
 * validation layout. Like EditTextBinding, it can either inflate its merge layout straight into
 * the custom view and bind that view as root, or bind an existing view directly. bind looks up the
 * three edit texts and then the three layouts, throwing at the first missing one with its ID.
 */
package egc.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import viewlookup.ViewLookup;
import kz.belmevo.android.app.R;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class SenderFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextInputEditText editTextMessageTitle;

  @NonNull
  public final TextInputEditText editTextMessageText;

  @NonNull
  public final TextInputEditText editTextMessageSignature;

  /**
   * The layout for the title field, from textInputLayoutMessageTitle; secondLayout and thirdLayout
   * hold the text and signature layouts.
   */
  @NonNull
  public final ValidationTextInputLayout firstLayout;

  @NonNull
  public final ValidationTextInputLayout secondLayout;

  @NonNull
  public final ValidationTextInputLayout thirdLayout;

  /**
   * first, second and third are the title, text and signature edit texts, in the same order as the
   * lookups.
   */
  public SenderFormBinding(@NonNull View rootView, @NonNull TextInputEditText first,
      @NonNull TextInputEditText second, @NonNull TextInputEditText third,
      @NonNull ValidationTextInputLayout firstLayout,
      @NonNull ValidationTextInputLayout secondLayout,
      @NonNull ValidationTextInputLayout thirdLayout) {
    this.rootView = rootView;
    this.editTextMessageTitle = first;
    this.editTextMessageText = second;
    this.editTextMessageSignature = third;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the view's own layout (a merge) into {@code parent}, the custom view itself. */
  @NonNull
  public static SenderFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaching to parent is needed because a merge layout has no root of its own; each call
    // appends another copy of the fields to parent.
    inflater.inflate(R.layout.view_egc_create_message, parent);
    // parent is the root passed on, so getRoot returns the custom view itself.
    return bind(parent);
  }

  @NonNull
  public static SenderFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextMessageTitle;
      TextInputEditText first = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (first == null) {
        break missingId;
      }
      id = R.id.editTextMessageText;
      TextInputEditText second = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (second == null) {
        break missingId;
      }
      id = R.id.editTextMessageSignature;
      TextInputEditText third = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (third == null) {
        break missingId;
      }
      // Layouts come after all the edit texts, so a missing title layout is reported only when all
      // three edit texts were found.
      id = R.id.textInputLayoutMessageTitle;
      ValidationTextInputLayout firstLayout = (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.textInputLayoutMessageText;
      ValidationTextInputLayout secondLayout = (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.textInputLayoutMessageSignature;
      ValidationTextInputLayout thirdLayout = (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (thirdLayout == null) {
        break missingId;
      }
      return new SenderFormBinding(rootView, first, second, third, firstLayout, secondLayout, thirdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
