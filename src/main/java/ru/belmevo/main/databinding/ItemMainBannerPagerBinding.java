/*
 * Wraps the main banner pager item: a root FrameLayout holding one MainBannerView, bottomBanner,
 * found by id. Every inflate call ends in bind. bind returns the binding or throws a
 * NullPointerException carrying the missing id's resource name.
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
 * Views of item_main_banner_pager.xml: the root FrameLayout and its views by id.
 */
public final class ItemMainBannerPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainBannerView bottomBanner;

  /**
   * Private. bind calls it only after bottomBanner has been found.
   */
  private ItemMainBannerPagerBinding(@NonNull FrameLayout rootView, @NonNull MainBannerView bottomBanner) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching, so the root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. A non-null parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.item_main_banner_pager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBanner;
      MainBannerView bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      return new ItemMainBannerPagerBinding((FrameLayout) rootView, bottomBanner);
    }
    // Reached only through the break, so id is always R.id.bottomBanner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
