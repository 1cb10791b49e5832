/*
 * Dagger factory that null-checks a ServicesFragment and returns a new ServicesFragmentInjector
 * holding this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.main.presentation.services.ServicesFragment;

public final class ServicesFragmentSubcomponentFactory
    implements AndroidInjector.Factory<ServicesFragment> {

  public final AppComponent component;

  public ServicesFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ServicesFragment> create(ServicesFragment seedInstance) {
    // A null fragment throws NullPointerException before any injector is built.
    Objects.requireNonNull(seedInstance);

    return new ServicesFragmentInjector(component);
  }
}
