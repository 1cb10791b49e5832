/*
 * Dagger factory that checks the CatalogFragment is non-null and returns a new
 * CatalogFragmentInjector wired to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.trainings.presentation.catalog.CatalogFragment;

public final class CatalogFragmentSubcomponentFactory
    implements AndroidInjector.Factory<CatalogFragment> {

  public final AppComponent component;

  public CatalogFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<CatalogFragment> create(CatalogFragment seedInstance) {
    // Fails fast with NullPointerException on a null fragment.
    Objects.requireNonNull(seedInstance);

    return new CatalogFragmentInjector(component);
  }
}
