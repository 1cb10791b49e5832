/*
 * Produces the members injector for BetsOnboardingFragment: create() checks the instance's type,
 * then returns a new injector that keeps only the component and never the fragment itself.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bets.presentation.onboarding.BetsOnboardingFragment;

public final class BetsOnboardingFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public BetsOnboardingFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((BetsOnboardingFragment) instance).getClass();
    return new BetsOnboardingFragmentMembersInjector(component);
  }
}
