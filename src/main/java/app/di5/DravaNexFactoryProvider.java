/*
 * Provider that on each get returns a new DravaNexFragmentSubcomponentFactory built from the
 * component's provideTrackingHelper, as a plain Object.
 */
package app.di5;

import javax.inject.Provider;

public final class DravaNexFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public DravaNexFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DravaNexFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
