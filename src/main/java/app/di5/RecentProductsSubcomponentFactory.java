/*
 * Returns a RecentProductsFragmentInjector built on this factory's component for each
 * RecentProductsFragment it receives.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.recentproducts.RecentProductsFragment;

public final class RecentProductsSubcomponentFactory implements AndroidInjector.Factory<RecentProductsFragment> {
  public final AppComponent component;

  public RecentProductsSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<RecentProductsFragment> create(RecentProductsFragment instance) {
    // A null fragment fails here with NullPointerException before any injector exists.
    instance.getClass();
    return new RecentProductsFragmentInjector(this.component);
  }
}
