/*
 * Exposes the views of a layout whose contents are merged into a caller-supplied parent. The
 * inflate method adds them to that parent and then calls bind, which looks up seven children by ID
 * beneath it. The parent itself is stored as rootView and returned by getRoot. bind throws a
 * NullPointerException naming the first child it cannot find.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.main.presentation.views.UnauthorizedBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class StateFlipperListLayout implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A ViewStub replaces itself in its parent when inflated, yet this field keeps pointing at the
   * stub rather than at the view it produced.
   */
  @NonNull
  public final ViewStub stubFirst;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UnauthorizedBannerView bannerView;

  @NonNull
  public final ViewStub stubSecond;

  public StateFlipperListLayout(@NonNull View rootView, @NonNull ViewStub stubFirst,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull TextView titleText,
      @NonNull UnauthorizedBannerView bannerView, @NonNull ViewStub stubSecond) {
    this.rootView = rootView;
    this.stubFirst = stubFirst;
    this.container = container;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.titleText = titleText;
    this.bannerView = bannerView;
    this.stubSecond = stubSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /** Inflates view_service_header.xml (a merge layout) into the given parent, which becomes the root. */
  @NonNull
  public static StateFlipperListLayout inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.view_service_header, parent);
    return bind(parent);
  }

  @NonNull
  public static StateFlipperListLayout bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // The checks run in field order and the first failure breaks out of the block, so only one
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.stubFirst;
      ViewStub stubFirst = ViewBindings.findChildViewById(rootView, id);
      if (stubFirst == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.bannerView;
      UnauthorizedBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.stubSecond;
      ViewStub stubSecond = ViewBindings.findChildViewById(rootView, id);
      if (stubSecond == null) {
        break missingId;
      }
      return new StateFlipperListLayout(rootView, stubFirst, container, recyclerView, stateFlipper, titleText,
          bannerView, stubSecond);
    }
    // For example, if stubFirst and container are found but recyclerView is not, id still equals
    // R.id.recyclerView here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
