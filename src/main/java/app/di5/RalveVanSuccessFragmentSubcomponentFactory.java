/*
 * Dagger factory that validates a RalveVanSuccessFragment and returns a new
 * RalveVanSuccessFragmentSubcomponent bound to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.wellator.presentation.sportkindsuccess.RalveVanSuccessFragment;

public final class RalveVanSuccessFragmentSubcomponentFactory
    implements AndroidInjector.Factory<RalveVanSuccessFragment> {

  public final AppComponent component;

  public RalveVanSuccessFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<RalveVanSuccessFragment> create(RalveVanSuccessFragment seedInstance) {
    // Throws NullPointerException on null; the fragment is not kept by the returned injector.
    Objects.requireNonNull(seedInstance);

    return new RalveVanSuccessFragmentSubcomponent(component);
  }
}
