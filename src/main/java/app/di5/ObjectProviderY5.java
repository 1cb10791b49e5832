/*
 * A Provider building a new WebViewServiceSubcomponentFactory on every get call from the
 * component's provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderY5 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderY5(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new WebViewServiceSubcomponentFactory(
        this.component.provideTrackingHelper);
  }
}
