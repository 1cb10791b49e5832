/*
 * Provider whose get returns a new OnboardingFragmentSubcomponentFactory made from the component's
 * provideTrackingHelper each time, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class OnboardingFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public OnboardingFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new OnboardingFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
