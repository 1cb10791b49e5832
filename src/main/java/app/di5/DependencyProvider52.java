/*
 * javax.inject Provider returning a new FilterDurationFragmentInjectorFactory on each get call,
 * built from the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider52 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider52(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new FilterDurationFragmentInjectorFactory(
            component.provideTrackingHelper
    );
  }
}
