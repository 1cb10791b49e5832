/*
 * Provider whose get builds a new ProductFragmentSubcomponentFactory from the component's
 * provideTrackingHelper every time, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class ProductFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public ProductFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProductFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
