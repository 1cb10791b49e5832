/*
 * Binds a CoordinatorLayout root with a MaterialToolbar, a RecyclerView and a ViewPager2, and
 * returns the coordinator from getRoot.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public final class PagerToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The pager comes last in the arguments although it is the first field after the root. list and
   * pager have different types, so putting them in the wrong order fails to compile instead of
   * swapping them.
   */
  public PagerToolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView list,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
