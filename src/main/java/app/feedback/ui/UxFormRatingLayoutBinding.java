/*
 * Binds the rating field's inflated layout to typed view references. inflate inflates the layout
 * and passes its root to bind. bind finds the question text, the included rating widget and the
 * error text by id. The widget's view is wrapped in its own RatingWidgetLayoutBinding, so callers
 * reach the widget's inner views through that nested binding rather than through a plain view.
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

/** A rating field: its question, the rating slider and the warning. */
public final class UxFormRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView uxFormRatingTextView;

  /**
   * A nested binding rather than a view: its root is the view found under the include's id inside
   * this layout.
   */
  @NonNull
  public final RatingWidgetLayoutBinding uxFormRatingWidgetLayout;

  @NonNull
  public final AppCompatTextView uxFormRatingErrorTextView;

  private UxFormRatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView uxFormRatingTextView, @NonNull RatingWidgetLayoutBinding uxFormRatingWidgetLayout, @NonNull AppCompatTextView uxFormRatingErrorTextView) {
    this.rootView = rootView;
    this.uxFormRatingTextView = uxFormRatingTextView;
    this.uxFormRatingWidgetLayout = uxFormRatingWidgetLayout;
    this.uxFormRatingErrorTextView = uxFormRatingErrorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UxFormRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UxFormRatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ux_form_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UxFormRatingLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labelled block is left, id
    // still names the missing view and the thrown message shows that resource's name.
    int id;
    missingId: {
      id = R.id.uxFormRatingTextView;
      AppCompatTextView uxFormRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRatingTextView == null) break missingId;
      id = R.id.uxFormRatingWidgetLayout;
      View uxFormRatingWidgetLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRatingWidgetLayoutView == null) break missingId;
      // The widget is bound as soon as its view is found, before the error text is looked up, so
      // its own binding runs even if the error text turns out to be missing.
      RatingWidgetLayoutBinding uxFormRatingWidgetLayout = RatingWidgetLayoutBinding.bind(uxFormRatingWidgetLayoutView);
      id = R.id.uxFormRatingErrorTextView;
      AppCompatTextView uxFormRatingErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRatingErrorTextView == null) break missingId;
      return new UxFormRatingLayoutBinding((LinearLayout) rootView, uxFormRatingTextView, uxFormRatingWidgetLayout, uxFormRatingErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
