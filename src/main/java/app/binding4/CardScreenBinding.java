/*
 * Collects a CoordinatorLayout screen's views: a toolbar, a StateViewFlipper, a title and subtitle
 * pair, and a nested card binding. The constructor stores each argument as given and does no
 * lookups, so callers must build the card binding first and pass it in.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CardScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This is a binding object rather than a view; its own getRoot returns the card, and its title
   * field is separate from this class's title.
   */
  @NonNull
  public final CardItemBinding2 card;

  @NonNull
  public final StateViewFlipper flipper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  public CardScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardItemBinding2 card, @NonNull StateViewFlipper flipper, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.card = card;
    this.flipper = flipper;
    this.title = title;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
