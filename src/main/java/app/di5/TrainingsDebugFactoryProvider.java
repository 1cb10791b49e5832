/*
 * Provider whose get creates a new TrainingsDebugFragmentInjectorFactory from the component's
 * provideTrackingHelper every time, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class TrainingsDebugFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public TrainingsDebugFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TrainingsDebugFragmentInjectorFactory(component.provideTrackingHelper);
  }
}
