/*
 * Creates a StoresListMembersInjector for each StoresListFragment and passes it the stored
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.stores.presentation.list.StoresListFragment;

public final class StoresListSubcomponentFactory implements AndroidInjector.Factory<StoresListFragment> {
  public final AppComponent component;

  public StoresListSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<StoresListFragment> create(StoresListFragment instance) {
    // A null fragment throws NullPointerException here; the fragment is not used otherwise.
    instance.getClass();
    return new StoresListMembersInjector(this.component);
  }
}
