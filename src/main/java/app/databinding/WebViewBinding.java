/*
 * Holds a web page screen under a CoordinatorLayout: a StateViewFlipper, a toolbar and a
 * SafeWebView. The root and all three children are passed to the constructor and kept as final
 * fields, and getRoot returns the coordinator.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SafeWebView webView;

  /**
   * Parameters run root, flipper, toolbar, then web view, matching the field order.
   */
  public WebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbar, @NonNull SafeWebView webView) {
    this.rootView = rootView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
