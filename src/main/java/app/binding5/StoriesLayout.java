/*
 * Wraps a FrameLayout root holding a StoriesList and a ProgressBar. The constructor stores both,
 * and getRoot returns the frame.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.inappstory.sdk.stories.ui.list.StoriesList;

import androidx.viewbinding.ViewBinding;

public final class StoriesLayout implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StoriesList storiesList;

  /**
   * Stored beside the list, but nothing here ties its visibility to the list's loading, so callers
   * must manage both.
   */
  @NonNull
  public final ProgressBar progressBar;

  public StoriesLayout(@NonNull FrameLayout rootView, @NonNull StoriesList storiesList,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.storiesList = storiesList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
