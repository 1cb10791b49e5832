/*
 * A Provider whose get makes a new ZennoToInjectorFactory each call, passing the component's
 * provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderY7 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderY7(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ZennoToInjectorFactory(
        this.component.provideTrackingHelper);
  }
}
