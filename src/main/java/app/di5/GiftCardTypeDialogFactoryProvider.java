/*
 * Provider that builds a new GiftCardTypeDialogFragmentSubcomponentFactory from the component's
 * provideTrackingHelper each time get is called, returning it as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class GiftCardTypeDialogFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public GiftCardTypeDialogFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GiftCardTypeDialogFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
