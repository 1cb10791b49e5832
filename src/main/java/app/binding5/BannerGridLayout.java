/*
 * Bundles a ConstraintLayout root with four MainBannerView children, so callers reach each banner
 * by field instead of looking it up by ID. Each reference is set once in the constructor, and
 * because every field is final it is never reassigned.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.belmevo.main.presentation.views.MainBannerView;

import androidx.viewbinding.ViewBinding;

public final class BannerGridLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainBannerView firstBanner;

  @NonNull
  public final MainBannerView secondBanner;

  @NonNull
  public final MainBannerView thirdBanner;

  @NonNull
  public final MainBannerView fourthBanner;

  public BannerGridLayout(@NonNull ConstraintLayout rootView,
      @NonNull MainBannerView firstBanner, @NonNull MainBannerView secondBanner,
      @NonNull MainBannerView thirdBanner, @NonNull MainBannerView fourthBanner) {
    this.rootView = rootView;
    this.firstBanner = firstBanner;
    this.secondBanner = secondBanner;
    this.thirdBanner = thirdBanner;
    this.fourthBanner = fourthBanner;
  }

  /**
   * Returns the ConstraintLayout widened to View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
