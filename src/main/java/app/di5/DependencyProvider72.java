/*
 * javax.inject Provider that creates a fresh SelreBexKindFragmentSubcomponentFactory on every get
 * call, passing it the component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider72 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider72(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new SelreBexKindFragmentSubcomponentFactory(
            component.provideTrackingHelper
    );
  }
}
