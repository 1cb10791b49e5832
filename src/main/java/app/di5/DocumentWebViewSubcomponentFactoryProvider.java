/*
 * Returns a new DocumentWebViewSubcomponentFactory on each get(), built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class DocumentWebViewSubcomponentFactoryProvider
        implements Provider<Object> {
  public final AppComponent component;

  public DocumentWebViewSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new DocumentWebViewSubcomponentFactory(component.provideTrackingHelper);
  }
}
