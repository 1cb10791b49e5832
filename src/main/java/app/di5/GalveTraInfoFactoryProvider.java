/*
 * Provider whose get creates a new GalveTraInfoFragmentInjectorFactory from the component's
 * provideTrackingHelper on every call, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class GalveTraInfoFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public GalveTraInfoFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GalveTraInfoFragmentInjectorFactory(component.provideTrackingHelper);
  }
}
