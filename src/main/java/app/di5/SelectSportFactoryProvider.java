/*
 * Provider whose get returns a new SelectSportFragmentSubcomponentFactory built from the
 * component's provideTrackingHelper each time, as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class SelectSportFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public SelectSportFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SelectSportFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
