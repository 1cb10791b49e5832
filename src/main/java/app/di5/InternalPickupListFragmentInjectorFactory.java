/*
 * Builds an InternalPickupListFragmentInjector sharing this factory's AppComponent on each create.
 * An argument that is null or not an InternalPickupListFragment throws first.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListFragment;

public final class InternalPickupListFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public InternalPickupListFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((InternalPickupListFragment) instance).getClass();
    return new InternalPickupListFragmentInjector(this.component);
  }
}
