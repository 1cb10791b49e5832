/*
 * Holds typed references to the views of an app bar section: a second AppBarLayout, a toolbar, a
 * title text, a MaterialButton and a nested ReviewCardBinding. The caller finds these views
 * elsewhere and passes them in, and getRoot returns the outer AppBarLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class AppBarSectionBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ReviewCardBinding includedBlock;

  @NonNull
  public final AppBarLayout secondaryAppBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The argument order differs from the field order, since secondaryAppBar comes before
   * actionButton. rootView and secondaryAppBar are both AppBarLayout, so swapping them still
   * compiles.
   */
  public AppBarSectionBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout secondaryAppBar, @NonNull MaterialButton actionButton,
      @NonNull ReviewCardBinding includedBlock, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.includedBlock = includedBlock;
    this.secondaryAppBar = secondaryAppBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
