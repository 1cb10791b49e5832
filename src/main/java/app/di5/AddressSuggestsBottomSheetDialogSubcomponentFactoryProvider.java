/*
 * Supplies a fresh AddressSuggestsBottomSheetDialogSubcomponentFactory on each get() call, built
 * from the component's provideTrackingHelper field and typed only as Object to callers.
 */
package app.di5;

import javax.inject.Provider;

public final class AddressSuggestsBottomSheetDialogSubcomponentFactoryProvider
        implements Provider<Object> {
  public final AppComponent component;

  public AddressSuggestsBottomSheetDialogSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AddressSuggestsBottomSheetDialogSubcomponentFactory(component.provideTrackingHelper);
  }
}
