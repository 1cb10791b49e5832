/*
 * Binds the fragment_favourite_sport_kind layout, whose root is a FrameLayout, to a state view
 * flipper, an included content layout wrapped in ContentBinding, and a toolbar named
 * toolbarLoading. bind looks them up in that order and stops at the first absent id with a
 * NullPointerException that names it.
 */
package ru.belmevo.wellator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import favsportbinding.ContentBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Views of fragment_favourite_sport_kind.xml: the favourite sport page: the state flipper over the content, the toolbar shown while it loads.
 */
public final class FragmentSelreBexKindBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind; a root of another type fails that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final ContentBinding content;

  @NonNull
  public final MaterialToolbar toolbarLoading;

  /**
   * Public, so it can be assembled from views directly without the lookups in bind.
   */
  public FragmentSelreBexKindBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull ContentBinding content, @NonNull MaterialToolbar toolbarLoading) {
    this.rootView = rootView;
    this.stateViewFlipper = stateViewFlipper;
    this.content = content;
    this.toolbarLoading = toolbarLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelreBexKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelreBexKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; addView attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_sport_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelreBexKindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The content binding is built before toolbarLoading is checked, so ContentBinding.bind runs
      // on the content view even when toolbarLoading turns out to be absent.
      ContentBinding content = ContentBinding.bind(contentView);

      id = R.id.toolbarLoading;
      MaterialToolbar toolbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoading == null) {
        break missingId;
      }

      return new FragmentSelreBexKindBinding((FrameLayout) rootView, stateViewFlipper, content, toolbarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
