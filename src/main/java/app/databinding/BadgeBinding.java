/*
 * Holds a badge whose BadgeView is itself the root, so getRoot returns the same view passed to the
 * constructor, typed as a plain View.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.BadgeView;

import androidx.viewbinding.ViewBinding;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  public final BadgeView rootView;

  public BadgeBinding(@NonNull BadgeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
