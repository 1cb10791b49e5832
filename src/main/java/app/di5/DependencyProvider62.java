/*
 * javax.inject Provider returning a new SpinsNotAvailableSubcomponentFactory on each get call,
 * built from the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider62 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider62(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new SpinsNotAvailableSubcomponentFactory(
            component.provideTrackingHelper
    );
  }
}
