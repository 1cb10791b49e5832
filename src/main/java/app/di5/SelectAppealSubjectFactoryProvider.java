/*
 * Provider whose get creates a new SelectAppealSubjectSubcomponentFactory from the component's
 * provideTrackingHelper on every call, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class SelectAppealSubjectFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public SelectAppealSubjectFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SelectAppealSubjectSubcomponentFactory(component.provideTrackingHelper);
  }
}
