/*
 * Wraps the banner widget section item: a root FrameLayout holding one RecyclerView, secondList,
 * found by id. inflate builds the tree and delegates to bind. bind returns the binding, or throws
 * a NullPointerException with secondList's resource name if the layout lacks that view.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_main_section_banner_widget.xml: the root FrameLayout and its views by id.
 */
public final class ItemMainSectionBannerWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Private. bind calls it only once secondList has been found.
   */
  private ItemMainSectionBannerWidgetBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSectionBannerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSectionBannerWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. A non-null parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_main_section_banner_widget, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSectionBannerWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemMainSectionBannerWidgetBinding((FrameLayout) rootView, secondList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
