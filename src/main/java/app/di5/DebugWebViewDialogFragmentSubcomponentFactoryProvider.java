/*
 * Each call to get() constructs a new DebugWebViewDialogFragmentSubcomponentFactory from the
 * component's provideTrackingHelper field; nothing is memoized, and the result is typed as Object.
 */
package app.di5;

public final class DebugWebViewDialogFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public DebugWebViewDialogFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DebugWebViewDialogFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
