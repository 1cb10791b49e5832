/*
 * Holds a ConstraintLayout root with two TextViews, a subtitle and a title, both passed in by the
 * caller. getRoot returns the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Both text parameters share a type, so the subtitle must be passed before the title. A reversed
   * call compiles and swaps them.
   */
  public TwoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
