/*
 * Provider whose get creates a new TrainingsHistoryInjectorFactory from the component's
 * provideTrackingHelper every time, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class TrainingsHistoryFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public TrainingsHistoryFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TrainingsHistoryInjectorFactory(component.provideTrackingHelper);
  }
}
