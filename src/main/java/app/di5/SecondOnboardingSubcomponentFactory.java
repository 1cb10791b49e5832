/*
 * Returns a SecondOnboardingFragmentInjector for each SecondOnboardingFragment and passes it the
 * component given at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.onboardingpages.second.SecondOnboardingFragment;

public final class SecondOnboardingSubcomponentFactory implements AndroidInjector.Factory<SecondOnboardingFragment> {
  public final AppComponent component;

  public SecondOnboardingSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<SecondOnboardingFragment> create(SecondOnboardingFragment instance) {
    // A null fragment throws NullPointerException here, so no injector is built for it.
    instance.getClass();
    return new SecondOnboardingFragmentInjector(this.component);
  }
}
