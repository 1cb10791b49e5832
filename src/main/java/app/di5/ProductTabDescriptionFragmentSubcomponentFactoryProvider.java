/*
 * Returns a new ProductTabDescriptionFragmentSubcomponentFactory on each get() call, built from
 * the component's provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class ProductTabDescriptionFragmentSubcomponentFactoryProvider
        implements Provider<Object> {
  public final AppComponent component;

  public ProductTabDescriptionFragmentSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ProductTabDescriptionFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
