/*
 * Holds references into a CoordinatorLayout with an app bar, a toolbar, a TabLayout, a ViewPager2,
 * a checkbox, a StateViewFlipper, a divider and an inner ConstraintLayout. The constructor stores
 * the nine references as given, and getRoot returns the coordinator, so callers use the fields
 * directly instead of searching the tree.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * contentLayout is a separate field from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This field is typed as plain View, so only the base View API is available on divider without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  public CoordinatorTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialCheckBox checkBox, @NonNull ConstraintLayout contentLayout,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull View divider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.stateViewFlipper = stateViewFlipper;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
