package app.di5;

public final class DependencyProviderFifteen implements bs.a_2<Object> {
    public final AppComponent component;

    public DependencyProviderFifteen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Each get() creates a separate factory built on provideTrackingHelper.
        return new SelectLocaleFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
