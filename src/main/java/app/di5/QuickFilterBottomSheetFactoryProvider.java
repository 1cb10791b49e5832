/*
 * Provider whose get returns a new QuickFilterBottomSheetInjectorFactory each time, built from the
 * whole AppComponent rather than its provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class QuickFilterBottomSheetFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public QuickFilterBottomSheetFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new QuickFilterBottomSheetInjectorFactory(component);
  }
}
