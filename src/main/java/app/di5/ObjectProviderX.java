/*
 * A Provider whose get creates a new RecommendationsNestedFragmentSubcomponentFactory each time
 * from the component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderX implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderX(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RecommendationsNestedFragmentSubcomponentFactory(
        this.component.provideTrackingHelper);
  }
}
