/*
 * Provider that builds a new PromosFragmentSubcomponentFactory from the component's
 * provideTrackingHelper on each get, as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class PromosFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public PromosFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PromosFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
