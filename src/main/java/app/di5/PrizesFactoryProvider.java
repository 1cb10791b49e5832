/*
 * Provider that creates a new PrizesFragmentSubcomponentFactory from the component's
 * provideTrackingHelper on each get, returned as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class PrizesFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public PrizesFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PrizesFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
