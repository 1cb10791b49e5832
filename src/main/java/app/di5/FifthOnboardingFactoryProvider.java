/*
 * Provider whose get creates a new FifthOnboardingFragmentInjectorFactory from the component's
 * provideTrackingHelper each time, returned as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class FifthOnboardingFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public FifthOnboardingFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FifthOnboardingFragmentInjectorFactory(component.provideTrackingHelper);
  }
}
