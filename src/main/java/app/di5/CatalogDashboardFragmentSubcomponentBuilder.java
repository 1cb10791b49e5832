/*
 * Hands out CatalogDashboardFragment injectors: create() only checks that the argument is that
 * fragment type, then builds a new CatalogDashboardFragmentMembersInjector bound to the shared
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment;

public final class CatalogDashboardFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public CatalogDashboardFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((CatalogDashboardFragment) instance).getClass();
    return new CatalogDashboardFragmentMembersInjector(component);
  }
}
