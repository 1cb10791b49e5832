package egc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.cydero.presentation.egc.views.EgcCreateFooterView;

/**
 * Top-level binding for the create screen. contentLayout is a nested binding, so its views are
 * reached through that field rather than through this root.
 */
public final class EgcCreateScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EgcCreateLayoutBinding contentLayout;

  @NonNull
  public final EgcCreateFooterView footerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public EgcCreateScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EgcCreateLayoutBinding contentLayout, @NonNull EgcCreateFooterView footerView,
      @NonNull NestedScrollView scrollView, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.scrollView = scrollView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout, not the root of contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
