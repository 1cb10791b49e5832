/*
 * Binds the whole creation screen: a coordinator root with a toolbar, a state flipper, a scroll
 * view, a footer and the content layout. bind resolves content first and binds it through
 * EgcCreateLayoutBinding.bind, which in turn binds the header frame and the carousel. One call
 * here therefore checks three levels of views. A missing view at any level raises the missing-view
 * exception with that view's ID.
 */
package egc.binding;

import android.view.View;
import viewlookup.ViewLookup;
import kz.belmevo.android.app.R;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.cydero.presentation.egc.views.EgcCreateFooterView;

public final class EgcCreateScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding, not a view; its getRoot gives the LinearLayout with ID content.
   */
  @NonNull
  public final EgcCreateLayoutBinding content;

  @NonNull
  public final EgcCreateFooterView createEgcFooterView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public EgcCreateScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EgcCreateLayoutBinding contentLayout, @NonNull EgcCreateFooterView footerView,
      @NonNull NestedScrollView scrollView, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = contentLayout;
    this.createEgcFooterView = footerView;
    this.nestedScrollView = scrollView;
    this.stateViewFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgcCreateScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View contentLayoutView = ViewLookup.findChildView(id, rootView);
      if (contentLayoutView == null) {
        break missingId;
      }
      // Runs before the footer and the other direct children are checked, so a missing child
      // inside content is reported even when the toolbar is also missing.
      EgcCreateLayoutBinding contentLayout = EgcCreateLayoutBinding.bind(contentLayoutView);
      id = R.id.createEgcFooterView;
      EgcCreateFooterView footerView = (EgcCreateFooterView) ViewLookup.findChildView(id, rootView);
      if (footerView == null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildView(id, rootView);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.stateViewFlipper;
      StateViewFlipper stateFlipper = (StateViewFlipper) ViewLookup.findChildView(id, rootView);
      if (stateFlipper == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // The root cast comes last, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after all children were found.
      return new EgcCreateScreenBinding((CoordinatorLayout) rootView, contentLayout, footerView, scrollView, stateFlipper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
