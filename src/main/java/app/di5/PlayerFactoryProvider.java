/*
 * Provider that creates a new PlayerFragmentSubcomponentFactory from the component's
 * provideTrackingHelper on each get, returned as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class PlayerFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public PlayerFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PlayerFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
