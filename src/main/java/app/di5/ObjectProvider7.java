/*
 * A Provider returning a fresh BetsOnboardingFragmentSubcomponentBuilder per get call from the
 * component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProvider7 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProvider7(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BetsOnboardingFragmentSubcomponentBuilder(
        this.component.provideTrackingHelper);
  }
}
