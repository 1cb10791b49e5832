/*
 * Builds a TrackerDebugFragmentInjector over the stored app component whenever create gets a
 * TrackerDebugFragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.debug.TrackerDebugFragment;

public final class TrackerDebugFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrackerDebugFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The argument serves only as a type and null check before the injector is returned.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((TrackerDebugFragment) obj).getClass();
        return new TrackerDebugFragmentInjector(this.component);
    }
}
