/*
 * Provider whose get builds a new ContactsFragmentInjectorFactory from the component's
 * provideTrackingHelper on every call, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class ContactsFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public ContactsFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ContactsFragmentInjectorFactory(component.provideTrackingHelper);
  }
}
