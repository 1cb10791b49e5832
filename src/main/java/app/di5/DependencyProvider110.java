package app.di5;

public final class DependencyProvider110 implements bs.a_2<Object> {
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
