/*
 * Binds the review rating layout: a LinearLayout root holding a RatingBar and a recommend
 * CheckBox. inflate builds the layout, attaches it only on request, and hands the root to bind.
 * bind finds both views or throws naming the missing id. The public constructor also lets a caller
 * assemble a binding from views it already holds.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of view_review_rating.xml: a review's rating and its "I recommend it" box.
 */
public final class RatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CheckBox recommendedCheckBox;

  /**
   * Public, unlike bind-only bindings, so callers can build one directly from views they already
   * have; it only stores its arguments.
   */
  public RatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull CheckBox recommendedCheckBox) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.recommendedCheckBox = recommendedCheckBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    // Nested ifs take the place of a labeled block. id is updated before each lookup, so the throw
    // below names whichever lookup failed. For example, with ratingBar found but
    // recommendedCheckBox missing, the message names recommendedCheckBox.
    int id = R.id.ratingBar;
    RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
    if (ratingBar != null) {
      id = R.id.recommendedCheckBox;
      CheckBox recommendedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCheckBox != null) {
        // The root must be a LinearLayout, or the cast throws ClassCastException after both
        // lookups succeed.
        return new RatingBinding((LinearLayout) rootView, ratingBar, recommendedCheckBox);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here, and addView attaches the view when asked. parent
    // may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.view_review_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
