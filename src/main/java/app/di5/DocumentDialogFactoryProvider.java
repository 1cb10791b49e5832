/*
 * Provider that on each get returns a new DocumentDialogFragmentSubcomponentFactory built from the
 * component's provideTrackingHelper, as an Object.
 */
package app.di5;

import javax.inject.Provider;

public final class DocumentDialogFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public DocumentDialogFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DocumentDialogFragmentSubcomponentFactory(component.provideTrackingHelper);
  }
}
