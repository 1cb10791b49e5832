/*
 * javax.inject Provider that creates a fresh CreateAppealFragmentSubcomponentFactory on every get
 * call, passing it the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider82 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider82(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new CreateAppealFragmentSubcomponentFactory(
            component.provideTrackingHelper
    );
  }
}
