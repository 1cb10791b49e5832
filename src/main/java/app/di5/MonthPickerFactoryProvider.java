/*
 * Provider that returns a new MonthPickerSubcomponentFactory built from the component's
 * provideTrackingHelper on every get call, as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class MonthPickerFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public MonthPickerFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new MonthPickerSubcomponentFactory(component.provideTrackingHelper);
  }
}
