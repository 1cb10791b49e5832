/*
 * Dagger factory for PromoBonusesTabItemFragment: it rejects a null fragment and returns a new
 * PromoBonusesTabItemFragmentInjector sharing this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesTabItemFragment;

public final class PromoBonusesTabItemFragmentSubcomponentFactory
    implements AndroidInjector.Factory<PromoBonusesTabItemFragment> {

  public final AppComponent component;

  public PromoBonusesTabItemFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<PromoBonusesTabItemFragment> create(
      PromoBonusesTabItemFragment seedInstance) {
    // Throws NullPointerException on null; the fragment does not reach the injector.
    Objects.requireNonNull(seedInstance);

    return new PromoBonusesTabItemFragmentInjector(component);
  }
}
