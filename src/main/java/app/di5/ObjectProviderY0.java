/*
 * A Provider returning a fresh ThirdOnboardingFragmentSubcomponentFactory per get call, built from
 * the component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderY0 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderY0(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ThirdOnboardingFragmentSubcomponentFactory(
        this.component.provideTrackingHelper);
  }
}
