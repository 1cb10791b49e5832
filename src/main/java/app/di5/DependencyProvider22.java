/*
 * javax.inject Provider returning a new PublicationFragmentSubcomponentFactory on each get call,
 * built from the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider22 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider22(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new PublicationFragmentSubcomponentFactory(
            component.provideTrackingHelper
    );
  }
}
