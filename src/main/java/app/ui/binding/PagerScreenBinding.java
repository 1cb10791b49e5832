/*
 * Binds a paged screen in a ConstraintLayout: a ViewPager2, a page indicator, a toolbar, a
 * floating action button and two images. The constructor stores each view as given, and getRoot()
 * returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

public final class PagerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * PageIndicator is held separately from pager, and nothing here links the two, so callers must
   * connect them.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * firstImage and secondImage share one type, so swapping those two arguments still compiles but
   * binds the wrong views.
   */
  public PagerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull PageIndicator pageIndicator, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.fab = fab;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
