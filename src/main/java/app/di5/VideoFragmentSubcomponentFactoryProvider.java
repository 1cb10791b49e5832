/*
 * Each get() call builds a separate VideoFragmentSubcomponentFactory; no instance is shared.
 */
package app.di5;

import javax.inject.Provider;

public final class VideoFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public VideoFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is constructed from the component's provideTrackingHelper field, not this
        // component.
        return new VideoFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
