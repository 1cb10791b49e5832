/*
 * Builds a typed binding over a ConstraintLayout header made of a close ImageView, a
 * ShapeableImageView logo and a partner logo ImageView. bind looks up each child by id through
 * ViewFinder and fails fast if any is absent, and getRoot hands back the ConstraintLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import viewlookup.ViewFinder;

import kz.belmevo.android.app.R;

public final class LogoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final ImageView partnerLogoImage;

  public LogoHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView closeImage, @NonNull final ShapeableImageView logoImage,
      @NonNull final ImageView partnerLogoImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.partnerLogoImage = partnerLogoImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoHeaderBinding bind(@NonNull final View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: close, logo, partner logo. The first null leaves the labeled
    // block and skips the return, so only the first missing id is reported; for example, a missing
    // logo is reported even if the partner logo is also missing.
    missingId: {
      id = R.id.imageViewClose;
      final ImageView closeImage = ViewFinder.findChildViewById(R.id.imageViewClose, rootView);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.imageViewLogo;
      final ShapeableImageView logoImage = ViewFinder.findChildViewById(R.id.imageViewLogo, rootView);
      if (logoImage == null) {
        break missingId;
      }
      id = R.id.imageViewPartnerLogo;
      final ImageView partnerLogoImage = ViewFinder.findChildViewById(R.id.imageViewPartnerLogo, rootView);
      if (partnerLogoImage == null) {
        break missingId;
      }
      // The cast assumes the root passed to bind is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new LogoHeaderBinding((ConstraintLayout) rootView, closeImage, logoImage, partnerLogoImage);
    }
    // Resources.getResourceName gives the full name in the form package:type/entry, which makes
    // the message readable. It throws Resources.NotFoundException if the id has no resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
