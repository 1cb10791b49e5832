/*
 * Holds a LinearLayout root with a MaterialButton, a TabLayout and a ViewPager2.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabsPagerLayout implements ViewBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The root comes first among the parameters though it is declared last among the fields.
   * Assignment is by name, so field order has no effect.
   */
  public TabsPagerLayout(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    // The tab strip and the pager are only stored here; this class does not link tabs to pages.
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
