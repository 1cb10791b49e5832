/*
 * A Provider returning a fresh ProductTechnologiesInjectorFactory per get call, built from the
 * component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderA implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderA(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProductTechnologiesInjectorFactory(
        this.component.provideTrackingHelper);
  }
}
