/*
 * Provider whose get() builds a new BadgeDescriptionFragmentSubcomponentFactory from the
 * component's provideTrackingHelper on every call, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class DependencyProvider112 implements Provider<Object> {
    public final AppComponent component;

    public DependencyProvider112(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new BadgeDescriptionFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
