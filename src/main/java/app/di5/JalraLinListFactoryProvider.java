/*
 * Provider whose get creates a new JalraLinListFragmentSubcomponentFactory from the component's
 * provideTrackingHelper each time, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class JalraLinListFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public JalraLinListFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new JalraLinListFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
