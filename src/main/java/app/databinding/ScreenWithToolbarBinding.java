/*
 * Holds a CoordinatorLayout screen with a toolbar, a swipe-to-refresh wrapper, a nested scroll
 * view, a state flipper and a nested ListContentBinding. The content part is held as another
 * binding object, not as a view, and all six values come from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ScreenWithToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * listContent is a whole binding, not a view; reach its view through that binding's own getRoot.
   */
  @NonNull
  public final ListContentBinding listContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each argument has a distinct type, so passing them out of order fails to compile.
   */
  public ScreenWithToolbarBinding(@NonNull CoordinatorLayout root, @NonNull ListContentBinding listContent,
      @NonNull NestedScrollView scrollView, @NonNull StateViewFlipper stateFlipper,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.listContent = listContent;
    this.scrollView = scrollView;
    this.stateFlipper = stateFlipper;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
