/*
 * Gives typed access to the item_main_section_stories layout, whose FrameLayout root holds a
 * StoriesList and a ProgressBar. Both inflate overloads pass the new root to bind. bind looks up
 * inAppStoriesView, then progressBar, and throws with the resource name of the first missing id.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.inappstory.sdk.stories.ui.list.StoriesList;
import kz.belmevo.android.app.R;

/**
 * Views of item_main_section_stories.xml: the root FrameLayout and its views by id.
 */
public final class ItemMainSectionStoriesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of most bindings here, so getRoot returns
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StoriesList inAppStoriesView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemMainSectionStoriesBinding(@NonNull FrameLayout rootView, @NonNull StoriesList inAppStoriesView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.inAppStoriesView = inAppStoriesView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSectionStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSectionStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_section_stories, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSectionStoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break after the first lookup keeps id at R.id.inAppStoriesView, so that name is reported
      // even if progressBar is missing too.
      id = R.id.inAppStoriesView;
      StoriesList inAppStoriesView = ViewBindings.findChildViewById(rootView, id);
      if (inAppStoriesView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a FrameLayout.
      return new ItemMainSectionStoriesBinding((FrameLayout) rootView, inAppStoriesView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
