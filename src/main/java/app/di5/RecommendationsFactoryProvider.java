/*
 * Provider whose get builds a new RecommendationsFragmentSubcomponentFactory from the component's
 * provideTrackingHelper on every call, returned as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class RecommendationsFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public RecommendationsFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RecommendationsFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
