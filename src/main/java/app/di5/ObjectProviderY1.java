/*
 * A Provider whose get makes a new GiftCardDialogFragmentSubcomponentFactory each call, passing
 * the component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderY1 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderY1(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GiftCardDialogFragmentSubcomponentFactory(
        this.component.provideTrackingHelper);
  }
}
