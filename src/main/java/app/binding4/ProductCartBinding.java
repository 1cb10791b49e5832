/*
 * Ties together a product screen rooted in a SwipeRefreshLayout: an app bar with a toolbar, a
 * footer view, a StateViewFlipper, and a nested detail binding for the scrolling body. The
 * constructor only stores references. The nested ProductDetailBinding4 must be built before this
 * class, since it is passed in whole.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.catalog.presentation.product.views.ProductCartFooterView;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ProductCartBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProductDetailBinding4 detailBinding;

  @NonNull
  public final ProductCartFooterView footer;

  @NonNull
  public final StateViewFlipper stateFlipper;

  /**
   * The constructor does not require swipeRefresh and rootView to differ, so both fields can refer
   * to one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  public ProductCartBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ProductDetailBinding4 detailBinding, @NonNull ProductCartFooterView footer,
      @NonNull StateViewFlipper stateFlipper, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detailBinding = detailBinding;
    this.footer = footer;
    this.stateFlipper = stateFlipper;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
