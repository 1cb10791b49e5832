/*
 * A Provider whose get creates a new TrainingsProfileBirthdayFragmentSubcomponentFactory each time
 * from the component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderY4 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderY4(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TrainingsProfileBirthdayFragmentSubcomponentFactory(
        this.component.provideTrackingHelper);
  }
}
