package app.di5;

public final class DependencyProvider82 implements bs.a_2<Object> {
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
