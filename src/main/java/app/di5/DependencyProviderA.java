/*
 * javax.inject Provider returning a new BestPriceFragmentSubcomponentFactory on each get call,
 * built from the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProviderA implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProviderA(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new BestPriceFragmentSubcomponentFactory(
            component.provideTrackingHelper
    );
  }
}
