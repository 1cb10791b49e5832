/*
 * javax.inject Provider whose get call always constructs a new FaqDialogInjectorFactory from the
 * component's provideTrackingHelper field.
 */
package app.di5;

public final class DependencyProvider110 implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public DependencyProvider110(AppComponent component) {
    this.component=component;

  }

  @Override
  public final Object get() {
    return new FaqDialogInjectorFactory(
            component.provideTrackingHelper
    );
  }
}
