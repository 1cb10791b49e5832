/*
 * Provider that creates a new SpinsAvailableDialogFragmentSubcomponentFactory from the component's
 * provideTrackingHelper on each get, returned as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class SpinsAvailableDialogFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public SpinsAvailableDialogFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SpinsAvailableDialogFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
