/*
 * Creates FavoritesListFragment injectors: create() checks only the argument's type and returns a
 * new injector that holds the component, never the fragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment;

public final class FavoritesListFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public FavoritesListFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((FavoritesListFragment) instance).getClass();
    return new FavoritesListFragmentMembersInjector(component);
  }
}
