/*
 * Keeps final references to the views of a tabbed bonuses screen, so callers reach them as fields
 * instead of searching the hierarchy. No lookup happens in this class. The constructor receives
 * every view already found and stores each one once. getRoot returns the coordinator layout that
 * tops the screen.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.profile.presentation.rewards.views.BonusesCountView;

public final class BonusesTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BonusesCountView bonusesCountView;

  /**
   * A nested binding rather than a single view, so the header's own children are read through its
   * fields.
   */
  @NonNull
  public final BonusesHeaderBinding includedHeader;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public BonusesTabsBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar,
      @NonNull BonusesCountView bonusesCountView, @NonNull BonusesHeaderBinding includedHeader,
      @NonNull StateViewFlipper stateFlipper, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.bonusesCountView = bonusesCountView;
    this.includedHeader = includedHeader;
    this.stateFlipper = stateFlipper;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the coordinator given as the constructor's first argument.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
