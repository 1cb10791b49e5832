/*
 * Provider whose get returns a new GuestProfileFragmentSubcomponentFactory made from the
 * component's provideTrackingHelper on every call, as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class GuestProfileFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public GuestProfileFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GuestProfileFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
