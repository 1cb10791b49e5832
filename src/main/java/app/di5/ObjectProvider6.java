/*
 * A Provider building a new ProfileTabSubcomponentFactory on each get from the component's
 * provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProvider6 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProvider6(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProfileTabSubcomponentFactory(
        this.component.provideTrackingHelper);
  }
}
