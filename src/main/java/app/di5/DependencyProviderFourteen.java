/*
 * A javax.inject.Provider creating a new NotificationDialogFragmentInjectorFactory on each get
 * call.
 */
package app.di5;

public final class DependencyProviderFourteen implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderFourteen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Passes the provideTrackingHelper field on; since get is typed as Object, callers must
        // cast the result.
        return new NotificationDialogFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
