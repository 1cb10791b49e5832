package app.di5;

public final class DependencyProvider72 implements bs.a_2<Object> {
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
