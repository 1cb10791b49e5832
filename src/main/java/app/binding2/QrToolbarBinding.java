/*
 * Binds a screen under a coordinator layout that shows a QR image with a refresh view, a state
 * flipper and a toolbar. bind locates the four children through ViewLookup in a fixed order and
 * throws a NullPointerException with the resource name of the first missing one. Otherwise it
 * builds the binding around the root cast to CoordinatorLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.profile.presentation.views.QrRefreshView;

public final class QrToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final QrRefreshView qrRefreshView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public QrToolbarBinding(@NonNull CoordinatorLayout rootLayout, @NonNull ImageView qrImage,
      @NonNull QrRefreshView qrRefreshView, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.qrImage = qrImage;
    this.qrRefreshView = qrRefreshView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type to CoordinatorLayout, so callers get the root without casting from
   * View.
   */
  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds R.layout.fragment_qr_viewer (the loyalty card's QR screen).
   */
  @NonNull
  public static QrToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qrImage;
      ImageView qrImage = viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.qrRefreshView;
      QrRefreshView qrRefreshView = viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (qrRefreshView == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (stateFlipper == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when the image, refresh view and
      // flipper were all found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new QrToolbarBinding((CoordinatorLayout) rootView, qrImage, qrRefreshView, stateFlipper, toolbar);
    }
    // Example: the image is present and qrRefreshView is absent, so id is R.id.qrRefreshView. The
    // flipper and toolbar are not searched, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
