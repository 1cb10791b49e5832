/*
 * Dagger factory that validates a StoresTabFragment and returns a new
 * StoresTabFragmentSubcomponent bound to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.stores.presentation.tab.StoresTabFragment;

public final class StoresTabFragmentSubcomponentFactory
    implements AndroidInjector.Factory<StoresTabFragment> {

  public final AppComponent component;

  public StoresTabFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<StoresTabFragment> create(StoresTabFragment seedInstance) {
    // NullPointerException on null; the fragment is not kept by the injector.
    Objects.requireNonNull(seedInstance);

    return new StoresTabFragmentSubcomponent(component);
  }
}
