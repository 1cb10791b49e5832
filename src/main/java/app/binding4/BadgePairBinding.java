package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.BadgeView;

/**
 * Root is typed as a plain View, so neither rootView nor getRoot offers any container-specific
 * API.
 */
public final class BadgePairBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgeView badgeFirst;

  @NonNull
  public final BadgeView badgeSecond;

  public BadgePairBinding(@NonNull View rootView,
      @NonNull BadgeView badgeFirst, @NonNull BadgeView badgeSecond) {
    this.rootView = rootView;
    this.badgeFirst = badgeFirst;
    this.badgeSecond = badgeSecond;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
