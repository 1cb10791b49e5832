/*
 * Wraps a layout whose root is itself a MainBannerView, plus a second MainBannerView reference
 * named bannerView. Both are stored as passed, and getRoot returns the root.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.main.presentation.views.MainBannerView;

import androidx.viewbinding.ViewBinding;

public final class BannerPairLayout implements ViewBinding {
  @NonNull
  public final MainBannerView rootView;

  @NonNull
  public final MainBannerView bannerView;

  public BannerPairLayout(@NonNull MainBannerView rootView,
      @NonNull MainBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
