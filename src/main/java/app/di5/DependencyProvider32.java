/*
 * javax.inject Provider that creates a fresh TrackerDebugFragmentSubcomponentFactory on every get
 * call, passing it the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider32 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider32(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new TrackerDebugFragmentSubcomponentFactory(
            component.provideTrackingHelper
    );
  }
}
