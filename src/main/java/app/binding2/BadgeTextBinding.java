/*
 * Keeps references to a root view, a badge and a label, and reports the root as the layout's top
 * view through getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgeTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final TextView label;

  public BadgeTextBinding(@NonNull View rootView, @NonNull BadgeView badge,
      @NonNull TextView label, @NonNull TextView separator) {
    this.rootView = rootView;
    this.badge = badge;
    this.label = label;
  }

  /**
   * Returns the root given at construction. It cannot change afterwards because the field is
   * final.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
