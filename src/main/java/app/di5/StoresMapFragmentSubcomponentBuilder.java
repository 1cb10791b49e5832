/*
 * Hands out StoresMapFragment injectors: each create() call validates the argument's type and then
 * builds a new StoresMapFragmentMembersInjector over the component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.stores.presentation.map.StoresMapFragment;

public final class StoresMapFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public StoresMapFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((StoresMapFragment) instance).getClass();
    return new StoresMapFragmentMembersInjector(component);
  }
}
