/*
 * A Provider returning a fresh TrainingsProfileDurationFragmentInjectorFactory per get call, built
 * from the component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProvider4 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProvider4(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TrainingsProfileDurationFragmentInjectorFactory(
        this.component.provideTrackingHelper);
  }
}
