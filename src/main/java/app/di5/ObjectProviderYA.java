/*
 * A Provider whose get creates a new ValviNixTabSubcomponentFactory each time from the component's
 * provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderYA implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderYA(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ValviNixTabSubcomponentFactory(
        this.component.provideTrackingHelper);
  }
}
