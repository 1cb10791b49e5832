/*
 * Binds the rating slider layout: a ConstraintLayout root with a SeekBar, the LinearLayout that
 * holds the position labels, and the negative and positive end captions. inflate turns the layout
 * resource into views and passes the root to bind. bind resolves the four children by id in a
 * fixed order and either returns a binding holding all of them or throws, naming the first one it
 * could not find.
 */
package app.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The rating slider: the seek bar, the positions' labels above it and the two end captions. */
public final class RatingWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar uxFormRatingWidgetSeekBar;

  @NonNull
  public final LinearLayout uxFormRatingWidgetPositionsLayout;

  @NonNull
  public final TextView uxFormRatingWidgetNegativeTextView;

  @NonNull
  public final TextView uxFormRatingWidgetPositiveTextView;

  private RatingWidgetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar uxFormRatingWidgetSeekBar, @NonNull LinearLayout uxFormRatingWidgetPositionsLayout, @NonNull TextView uxFormRatingWidgetNegativeTextView, @NonNull TextView uxFormRatingWidgetPositiveTextView) {
    this.rootView = rootView;
    this.uxFormRatingWidgetSeekBar = uxFormRatingWidgetSeekBar;
    this.uxFormRatingWidgetPositionsLayout = uxFormRatingWidgetPositionsLayout;
    this.uxFormRatingWidgetNegativeTextView = uxFormRatingWidgetNegativeTextView;
    this.uxFormRatingWidgetPositiveTextView = uxFormRatingWidgetPositiveTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params, and
    // is then added by hand; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ux_form_rating_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingWidgetLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. If the seek bar and positions layout are
    // found but the negative caption is not, the block is left with that caption's id, the message
    // names it, and the positive caption is never looked up.
    int id;
    missingId: {
      id = R.id.uxFormRatingWidgetSeekBar;
      // findChildViewById searches the root's descendants but not the root itself, so an id placed
      // on the root view would not be found.
      SeekBar uxFormRatingWidgetSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRatingWidgetSeekBar == null) break missingId;
      id = R.id.uxFormRatingWidgetPositionsLayout;
      LinearLayout uxFormRatingWidgetPositionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRatingWidgetPositionsLayout == null) break missingId;
      id = R.id.uxFormRatingWidgetNegativeTextView;
      TextView uxFormRatingWidgetNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRatingWidgetNegativeTextView == null) break missingId;
      id = R.id.uxFormRatingWidgetPositiveTextView;
      TextView uxFormRatingWidgetPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormRatingWidgetPositiveTextView == null) break missingId;
      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here rather than the NullPointerException below.
      return new RatingWidgetLayoutBinding((ConstraintLayout) rootView, uxFormRatingWidgetSeekBar, uxFormRatingWidgetPositionsLayout, uxFormRatingWidgetNegativeTextView, uxFormRatingWidgetPositiveTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
