/*
 * Provider whose get creates a new ProductTabPropertiesFragmentInjectorFactory from the
 * component's provideTrackingHelper on every call, returned as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class ProductTabPropertiesFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public ProductTabPropertiesFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProductTabPropertiesFragmentInjectorFactory(component.provideTrackingHelper);
  }
}
