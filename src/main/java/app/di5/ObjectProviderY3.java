/*
 * A Provider returning a fresh MainActivitySubcomponentFactory per get call, built from the
 * component's provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderY3 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderY3(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new MainActivitySubcomponentFactory(
        this.component.provideTrackingHelper);
  }
}
