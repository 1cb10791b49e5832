/*
 * Binds the radio field's inflated layout to typed view references. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up the question text, the radio group and the
 * error text by id, and builds the binding only when all three are found. The root must be a
 * LinearLayout, and callers reach the public fields directly once either factory returns.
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
import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup;

/** A radio field: its question, the options' group and the warning. */
public final class UxFormRadioLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView uxFormRadioTextView;

  @NonNull
  public final CompoundFrameLayoutRadioGroup uxFormRadioGroup;

  @NonNull
  public final AppCompatTextView uxFormRadioErrorTextView;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private UxFormRadioLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView uxFormRadioTextView, @NonNull CompoundFrameLayoutRadioGroup uxFormRadioGroup, @NonNull AppCompatTextView uxFormRadioErrorTextView) {
    this.rootView = rootView;
    this.uxFormRadioTextView = uxFormRadioTextView;
    this.uxFormRadioGroup = uxFormRadioGroup;
    this.uxFormRadioErrorTextView = uxFormRadioErrorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UxFormRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UxFormRadioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it supplies layout params, while adding
    // the view stays under attachToParent's control. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.ux_form_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UxFormRadioLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uxFormRadioTextView;
      AppCompatTextView uxFormRadioTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRadioTextView == null) break missingId;
      id = R.id.uxFormRadioGroup;
      CompoundFrameLayoutRadioGroup uxFormRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRadioGroup == null) break missingId;
      id = R.id.uxFormRadioErrorTextView;
      AppCompatTextView uxFormRadioErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRadioErrorTextView == null) break missingId;
      return new UxFormRadioLayoutBinding((LinearLayout) rootView, uxFormRadioTextView, uxFormRadioGroup, uxFormRadioErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
