/*
 * Wraps the infinite banner item: a root FrameLayout holding a single MainBannerView found by id.
 * inflate builds the tree and passes it to bind. bind returns the binding, or throws a
 * NullPointerException naming bannerView if the layout lacks it.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.main.presentation.views.MainBannerView;

/**
 * Views of item_infinite_banner.xml: the root FrameLayout and its views by id.
 */
public final class ItemInfiniteBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainBannerView bannerView;

  /**
   * Private. Only bind builds it, with a bannerView already found.
   */
  private ItemInfiniteBannerBinding(@NonNull FrameLayout rootView, @NonNull MainBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfiniteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfiniteBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached. parent, if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.item_infinite_banner, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfiniteBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      MainBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemInfiniteBannerBinding((FrameLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
