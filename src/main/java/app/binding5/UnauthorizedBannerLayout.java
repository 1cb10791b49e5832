/*
 * Wraps a layout that is just one UnauthorizedBannerView, held as rootView and returned directly
 * by getRoot. No other child is referenced.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.main.presentation.views.UnauthorizedBannerView;

import androidx.viewbinding.ViewBinding;

public final class UnauthorizedBannerLayout implements ViewBinding {
  @NonNull
  public final UnauthorizedBannerView rootView;

  public UnauthorizedBannerLayout(@NonNull UnauthorizedBannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
