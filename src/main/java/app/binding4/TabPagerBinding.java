/*
 * Pairs a TabLayout with a SwipeChangeableViewPager under a root kept as a plain View. The
 * constructor only stores the two views, and nothing in this class connects the tabs to the pager.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.belmevo.catalog.presentation.views.SwipeChangeableViewPager;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeChangeableViewPager viewPager;

  public TabPagerBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
      @NonNull SwipeChangeableViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
