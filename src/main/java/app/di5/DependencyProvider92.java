/*
 * javax.inject Provider returning a new ProductsFragmentSubcomponentFactory on each get call,
 * built from the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider92 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider92(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new ProductsFragmentSubcomponentFactory(
            component.provideTrackingHelper
    );
  }
}
