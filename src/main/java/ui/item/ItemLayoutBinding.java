/*
 * Holds a root view and its title and subtitle TextViews, all passed in by the caller; getRoot
 * returns the root as the ViewBinding interface requires. No view lookup or inflation happens
 * here.
 */
package ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ItemLayoutBinding(@NonNull View rootView, @NonNull TextView titleView,
                           @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
