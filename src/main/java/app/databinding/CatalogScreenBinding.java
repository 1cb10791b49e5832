/*
 * Holds typed references to the views of a catalog screen so callers reach them through fields
 * instead of repeated lookups. Every reference is final and set once by the constructor. Nothing
 * here finds or inflates views, so whoever builds the object must already hold each one.
 */
package app.databinding;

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
import ru.belmevo.commonui.presentation.views.SearchView;

public final class CatalogScreenBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    // The coordinator field doubles as the outermost view that getRoot hands to whoever attaches
    // this screen; no other field is returned as root.
    return coordinator;
  }
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final MaterialCheckBox checkBox;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final View firstDivider;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final View secondDivider;
  @NonNull
  public final StateViewFlipper stateFlipper;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * Arguments come in a different order from the field declarations: the two dividers and the
   * pager come last, after the toolbar. Both dividers are plain View, so passing them swapped
   * still compiles.
   */
  public CatalogScreenBinding(@NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout appBar,
      @NonNull MaterialCheckBox checkBox, @NonNull ConstraintLayout contentLayout,
      @NonNull SearchView searchView, @NonNull StateViewFlipper stateFlipper,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull ViewPager2 pager) {
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.firstDivider = firstDivider;
    this.pager = pager;
    this.searchView = searchView;
    this.secondDivider = secondDivider;
    this.stateFlipper = stateFlipper;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
