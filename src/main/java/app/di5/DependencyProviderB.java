/*
 * javax.inject Provider that creates a fresh ProductTabDescriptionNoWebViewFragmentInjectorFactory
 * on every get call, passing it the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProviderB implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProviderB(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new ProductTabDescriptionNoWebViewFragmentInjectorFactory(
            component.provideTrackingHelper
    );
  }
}
