/*
 * Bundles the cart screen's views behind one object: a CoordinatorLayout root holding an app bar
 * with a collapsing toolbar, the city picker, the promotion timer, a state flipper, a footer and a
 * ViewStub. The constructor just assigns the thirteen references passed in, so whoever builds the
 * binding must already have found each view. The class does no lookup, inflation or null checking
 * of its own. The content field is itself a binding, so the included layout's views are reached
 * through it rather than directly.
 */
package app.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.quickstartguide.QuickStartGuideBackgroundView;
import ru.belmevo.ordering.presentation.cart.views.CartFooterView;
import ru.belmevo.ordering.presentation.cart.views.CitySelectView;
import ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView;

public final class CartScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CartFooterView cartFooter;

  @NonNull
  public final CitySelectView citySelect;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A binding rather than a view, so the included layout's children are reached as fields of
   * content.
   */
  @NonNull
  public final FragmentContainerBinding content;

  @NonNull
  public final PromotionTimerView promotionTimer;

  @NonNull
  public final QuickStartGuideBackgroundView quickStartBackground;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A ViewStub removes itself from its parent when inflated, so after inflation this reference
   * points at a view that is no longer in the hierarchy. Keep the view that inflate returns
   * instead.
   */
  @NonNull
  public final ViewStub stub;

  public CartScreenBinding(@NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout appBar,
      @NonNull CartFooterView cartFooter, @NonNull CitySelectView citySelect,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerBinding content, @NonNull PromotionTimerView promotionTimer,
      @NonNull QuickStartGuideBackgroundView quickStartBackground,
      @NonNull StateViewFlipper stateFlipper, @NonNull TextView text,
      @NonNull MaterialToolbar toolbar, @NonNull ViewStub stub) {
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.cartFooter = cartFooter;
    this.citySelect = citySelect;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.content = content;
    this.promotionTimer = promotionTimer;
    this.quickStartBackground = quickStartBackground;
    this.stateFlipper = stateFlipper;
    this.text = text;
    this.toolbar = toolbar;
    this.stub = stub;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the coordinator, the outermost view of the screen, which is the view to attach to a
    // window or parent.
    return coordinator;
  }
}
