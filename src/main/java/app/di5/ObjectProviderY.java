/*
 * A Provider building a new GuideListFragmentSubcomponentBuilder on every get call from the
 * component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderY implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderY(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GuideListFragmentSubcomponentBuilder(
        this.component.provideTrackingHelper);
  }
}
