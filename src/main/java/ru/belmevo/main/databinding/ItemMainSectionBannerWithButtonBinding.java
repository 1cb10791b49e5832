package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.main.presentation.views.MainBannerView;

/**
 * Views of item_main_section_banner_with_button.xml: the root MainBannerView.
 */
public final class ItemMainSectionBannerWithButtonBinding implements ViewBinding {
  @NonNull
  private final MainBannerView rootView;

  private ItemMainSectionBannerWithButtonBinding(@NonNull MainBannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MainBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSectionBannerWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSectionBannerWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_section_banner_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSectionBannerWithButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMainSectionBannerWithButtonBinding((MainBannerView) rootView);
  }
}
