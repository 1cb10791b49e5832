/*
 * Dagger factory for SelreBexKindFragment: it null-checks the fragment and returns a new
 * SelreBexKindFragmentInjector sharing the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.wellator.presentation.favouritesportkind.SelreBexKindFragment;

public final class SelreBexKindFragmentSubcomponentFactory
    implements AndroidInjector.Factory<SelreBexKindFragment> {

  public final AppComponent component;

  public SelreBexKindFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<SelreBexKindFragment> create(
      SelreBexKindFragment seedInstance) {
    // Throws NullPointerException on null; the fragment is only validated.
    Objects.requireNonNull(seedInstance);

    return new SelreBexKindFragmentInjector(component);
  }
}
