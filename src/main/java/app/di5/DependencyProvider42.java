/*
 * javax.inject Provider that creates a fresh TrainingsDashboardFragmentInjectorFactory on every
 * get call, passing it the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider42 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider42(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new TrainingsDashboardFragmentInjectorFactory(
            component.provideTrackingHelper
    );
  }
}
