/*
 * A javax.inject.Provider creating a fresh CatalogDashboardFragmentSubcomponentBuilder on each
 * get, without caching.
 */
package app.di5;

public final class DependencyProviderTwenty implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderTwenty(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The builder receives the component's provideTrackingHelper field rather than the
        // component itself.
        return new CatalogDashboardFragmentSubcomponentBuilder(component.provideTrackingHelper);
    }
}
