/*
 * Holds typed references to an app bar section under an AppBarLayout root: a second AppBarLayout,
 * a toolbar, title and subtitle texts and a MaterialButton. The constructor stores views supplied
 * by its caller, and getRoot returns the outer app bar.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarAppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppBarLayout secondaryAppBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * rootView and secondaryAppBar are both AppBarLayout, and subtitleText and titleText are both
   * TextView, so either pair could be swapped without a compile error. Note that subtitleText
   * comes before titleText.
   */
  public ToolbarAppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout secondaryAppBar,
      @NonNull MaterialButton actionButton, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.secondaryAppBar = secondaryAppBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
