/*
 * Every get() constructs a new QrViewerFragmentSubcomponentFactory from the component's
 * provideTrackingHelper field; nothing is cached between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class QrViewerFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public QrViewerFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new QrViewerFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
