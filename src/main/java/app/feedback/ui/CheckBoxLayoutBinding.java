/*
 * Turns a check-box field's view tree into typed references. inflate builds the tree from
 * ux_form_check_layout and hands its root to bind, which looks up the question text, the options
 * column and the warning text by id. Callers then use the three public fields, and getRoot for the
 * whole field. bind either returns with all three found or throws.
 */
package app.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** A check-box field: its question, the options' column and the warning. */
public final class CheckBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView uxFormCheckTextView;

  @NonNull
  public final LinearLayout uxFormCheckGroup;

  @NonNull
  public final AppCompatTextView uxFormCheckErrorTextView;

  private CheckBoxLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView uxFormCheckTextView, @NonNull LinearLayout uxFormCheckGroup, @NonNull AppCompatTextView uxFormCheckErrorTextView) {
    this.rootView = rootView;
    this.uxFormCheckTextView = uxFormCheckTextView;
    this.uxFormCheckGroup = uxFormCheckGroup;
    this.uxFormCheckErrorTextView = uxFormCheckErrorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attaching is left to the step below. With
    // attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.ux_form_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the view just searched, so the
    // exception below names the first absent child. The block returns only when all three are
    // found.
    missingId: {
      id = R.id.uxFormCheckTextView;
      AppCompatTextView uxFormCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormCheckTextView == null) break missingId;
      id = R.id.uxFormCheckGroup;
      LinearLayout uxFormCheckGroup = ViewBindings.findChildViewById(rootView, id);
      if (uxFormCheckGroup == null) break missingId;
      id = R.id.uxFormCheckErrorTextView;
      AppCompatTextView uxFormCheckErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormCheckErrorTextView == null) break missingId;
      // The root must be a LinearLayout, or this cast throws.
      return new CheckBoxLayoutBinding((LinearLayout) rootView, uxFormCheckTextView, uxFormCheckGroup, uxFormCheckErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
