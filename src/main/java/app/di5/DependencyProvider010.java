/*
 * javax.inject Provider that builds a new JalraLinTabFragmentInjectorFactory on every get call,
 * handing it the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider010 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider010(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new JalraLinTabFragmentInjectorFactory(
            component.provideTrackingHelper
    );
  }
}
