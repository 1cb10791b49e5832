package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.spinsnotavailable.SpinsNotAvailableDialogFragment;

/**
 * Hands out a SpinsNotAvailableMembersInjector bound to this factory's component for each
 * SpinsNotAvailableDialogFragment.
 */
public final class SpinsNotAvailableSubcomponentFactory implements AndroidInjector.Factory<SpinsNotAvailableDialogFragment> {
  public final AppComponent component;

  public SpinsNotAvailableSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<SpinsNotAvailableDialogFragment> create(SpinsNotAvailableDialogFragment instance) {
    // Dereferencing the argument makes a null dialog throw NullPointerException before the
    // injector is created.
    instance.getClass();
    return new SpinsNotAvailableMembersInjector(this.component);
  }
}
