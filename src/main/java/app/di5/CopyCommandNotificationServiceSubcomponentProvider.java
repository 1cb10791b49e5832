/*
 * Each get constructs a new CopyCommandNotificationServiceInjectorFactory over appComponentImpl,
 * returned as Object; with no caching, two lookups produce two independent factories.
 */
package app.di5;

public final class CopyCommandNotificationServiceSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public CopyCommandNotificationServiceSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CopyCommandNotificationServiceInjectorFactory(component.appComponentImpl);
    }
}
