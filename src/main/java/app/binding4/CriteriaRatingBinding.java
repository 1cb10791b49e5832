/*
 * Wraps a CriteriaRatingBar that is itself the root. getRoot returns it as a plain View, so its
 * own API is reached through rootView.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.CriteriaRatingBar;

public final class CriteriaRatingBinding implements ViewBinding {
  @NonNull
  public final CriteriaRatingBar rootView;

  public CriteriaRatingBinding(@NonNull CriteriaRatingBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
