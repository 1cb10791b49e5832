/*
 * Dagger factory for FourthOnboardingFragment: it rejects a null fragment and otherwise returns a
 * new FourthOnboardingFragmentInjector bound to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.main.presentation.onboardingpages.fourth.FourthOnboardingFragment;

public final class FourthOnboardingFragmentSubcomponentFactory
    implements AndroidInjector.Factory<FourthOnboardingFragment> {

  public final AppComponent component;

  public FourthOnboardingFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<FourthOnboardingFragment> create(FourthOnboardingFragment seedInstance) {
    // Throws NullPointerException on null; the fragment is not handed to the injector.
    Objects.requireNonNull(seedInstance);

    return new FourthOnboardingFragmentInjector(component);
  }
}
