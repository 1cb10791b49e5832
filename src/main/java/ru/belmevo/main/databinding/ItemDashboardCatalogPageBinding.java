/*
 * Binds the catalog page item: a title TextView above four MainBannerView slots inside a root
 * LinearLayout. bind resolves the title and then the first through fourth banners in that order.
 * It stops at the first missing id and throws a NullPointerException carrying that id's resource
 * name. Otherwise all six references are set once, are non-null and never change.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.main.presentation.views.MainBannerView;

/**
 * Views of item_dashboard_catalog_page.xml: the root LinearLayout and its views by id.
 */
public final class ItemDashboardCatalogPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MainBannerView firstBanner;

  @NonNull
  public final MainBannerView secondBanner;

  @NonNull
  public final MainBannerView thirdBanner;

  @NonNull
  public final MainBannerView fourthBanner;

  /**
   * Private. bind is the only caller, after all five lookups have succeeded.
   */
  private ItemDashboardCatalogPageBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull MainBannerView firstBanner, @NonNull MainBannerView secondBanner, @NonNull MainBannerView thirdBanner, @NonNull MainBannerView fourthBanner) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.firstBanner = firstBanner;
    this.secondBanner = secondBanner;
    this.thirdBanner = thirdBanner;
    this.fourthBanner = fourthBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCatalogPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCatalogPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always false here. The view is attached, if at all, by addView below after inflation
    // finishes, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_catalog_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCatalogPageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error below.
    // The return inside is the only normal way out.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.firstBanner;
      MainBannerView firstBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstBanner == null) {
        break missingId;
      }

      id = R.id.secondBanner;
      MainBannerView secondBanner = ViewBindings.findChildViewById(rootView, id);
      if (secondBanner == null) {
        break missingId;
      }

      id = R.id.thirdBanner;
      MainBannerView thirdBanner = ViewBindings.findChildViewById(rootView, id);
      if (thirdBanner == null) {
        break missingId;
      }

      // Example: if the layout holds only three banners, the first four lookups pass, id stays at
      // R.id.fourthBanner, and fourthBanner is the name reported.
      id = R.id.fourthBanner;
      MainBannerView fourthBanner = ViewBindings.findChildViewById(rootView, id);
      if (fourthBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDashboardCatalogPageBinding((LinearLayout) rootView, titleTextView, firstBanner, secondBanner, thirdBanner, fourthBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
