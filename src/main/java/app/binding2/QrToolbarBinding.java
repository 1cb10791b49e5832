package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.profile.presentation.views.QrRefreshView;

/**
 * Screen binding rooted at a CoordinatorLayout. It holds the QR image, its refresh view, a state
 * flipper and the toolbar, each final and set once.
 */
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
   * Returns the coordinator root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
