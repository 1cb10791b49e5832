/*
 * A Provider whose get makes a new SyriVoFragmentInjectorFactory each call, passing the
 * component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProvider2 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SyriVoFragmentInjectorFactory(
        this.component.provideTrackingHelper);
  }
}
