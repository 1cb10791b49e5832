/*
 * Creates a new CategoriesTabFragmentInjectorFactory on every get(), reading the component's
 * provideTrackingHelper field at that moment.
 */
package app.di5;

import javax.inject.Provider;

public final class CategoriesTabFragmentInjectorFactoryProvider
        implements Provider<Object> {
  public final AppComponent component;

  public CategoriesTabFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new CategoriesTabFragmentInjectorFactory(component.provideTrackingHelper);
  }
}
