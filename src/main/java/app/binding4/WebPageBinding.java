/*
 * Exposes a web page screen rooted in a CoordinatorLayout, with a MaterialToolbar, a
 * StateViewFlipper and a SafeWebView held as final fields. The constructor assigns each argument
 * as given without lookups, and getRoot returns the CoordinatorLayout for generic ViewBinding use.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final StateViewFlipper flipper;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SafeWebView webView;

  public WebPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StateViewFlipper flipper, @NonNull MaterialToolbar toolbar,
      @NonNull SafeWebView webView) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
