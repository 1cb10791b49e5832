/*
 * Pairs a root view that is itself a BadgeView with a second BadgeView reference, firstBadge.
 * getRoot returns the outer badge and the constructor stores both references as given.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgePairBinding implements ViewBinding {
  @NonNull
  public final BadgeView rootView;

  @NonNull
  public final BadgeView firstBadge;

  public BadgePairBinding(@NonNull BadgeView rootView, @NonNull BadgeView firstBadge) {
    this.rootView = rootView;
    this.firstBadge = firstBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
