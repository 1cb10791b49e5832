/*
 * Provider whose get creates a new JalraLinMapFragmentSubcomponentFactory from the component's
 * provideTrackingHelper each time, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class JalraLinMapFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public JalraLinMapFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new JalraLinMapFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
