/*
 * Keeps the views of a ZenriDex detail screen under a coordinator layout root, including a
 * FragmentContainerView that a fragment can be placed in. Each reference is final and supplied by
 * the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.deliverymethods2.self.ZenriDexAvailabilityDetailView;

public final class ZenriDexDetailBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    // getRoot returns the coordinator; the frame and the fragment container are held only as
    // fields.
    return coordinator;
  }
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final FragmentContainerView fragmentContainer;
  @NonNull
  public final ZenriDexAvailabilityDetailView detailView;
  public ZenriDexDetailBinding(@NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frame,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ZenriDexAvailabilityDetailView detailView) {
    this.coordinator = coordinator;
    this.frame = frame;
    this.fragmentContainer = fragmentContainer;
    this.detailView = detailView;
  }
}
