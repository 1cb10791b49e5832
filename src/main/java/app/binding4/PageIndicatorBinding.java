/*
 * Holds a ViewPager2, a PageIndicator and an ImageView together with their root, which is kept as
 * a plain View. The constructor only stores the references, and nothing in this class links the
 * indicator to the pager.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

public final class PageIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public PageIndicatorBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull PageIndicator pageIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
