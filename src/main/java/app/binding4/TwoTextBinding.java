/*
 * Holds a LinearLayout root with title and subtitle TextViews, all supplied by the caller; getRoot
 * returns the layout.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * titleView and subtitleView share a type, so swapping the two arguments compiles but binds them
   * the wrong way round.
   */
  public TwoTextBinding(@NonNull LinearLayout root, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
