/*
 * Holds the views of a paged CoordinatorLayout screen: a MaterialToolbar, a ViewPager2, a
 * PageIndicator from the common UI module, a StateViewFlipper and a FloatingActionButton. Screen
 * code sets the pager adapter, links the indicator to it and reacts to the button through these
 * final fields. getRoot supplies the CoordinatorLayout.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

public final class PagedScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The ViewPager2 needs an adapter set before it shows pages. Any page count or position the
   * PageIndicator displays has to be passed to it by the caller, because this class does not link
   * the two.
   */
  @NonNull
  public final ViewPager2 pager;

  public PagedScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull PageIndicator pageIndicator, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.fab = fab;
    this.pageIndicator = pageIndicator;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
