package app.di5;

public final class DependencyProvider42 implements bs.a_2<Object> {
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
