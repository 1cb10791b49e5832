/*
 * Holds typed references to the views of a checkable row in a ConstraintLayout: a CheckBox, an
 * ImageView, a title text and two divider views. The constructor stores views that its caller has
 * already found, and getRoot returns the layout.
 */
package app.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final TextView titleText;

  /**
   * Here titleText comes before the two dividers, unlike the field order. topDividerView and
   * bottomDividerView are both plain View, so swapping them compiles silently.
   */
  public CheckableItemBinding3(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull View topDividerView,
      @NonNull View bottomDividerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.topDividerView = topDividerView;
    this.bottomDividerView = bottomDividerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
