/*
 * Holds direct references to the views of one inflated layout so callers reach them as fields
 * instead of repeated id lookups. The constructor stores a root ConstraintLayout, a BadgeView and
 * three TextViews, and getRoot hands back that root.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgeLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Callers must supply views they have already found; nothing is looked up or checked here, so a
   * null passes through until a field is used.
   */
  public BadgeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badgeView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
