/*
 * Dagger factory for InformationFragment that null-checks the fragment and returns a new
 * InformationFragmentInjector sharing this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.information.InformationFragment;

public final class InformationFragmentSubcomponentFactory
    implements AndroidInjector.Factory<InformationFragment> {

  public final AppComponent component;

  public InformationFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<InformationFragment> create(InformationFragment seedInstance) {
    // Only checked for null, which throws NullPointerException; the injector does not receive it.
    Objects.requireNonNull(seedInstance);

    return new InformationFragmentInjector(component);
  }
}
