/*
 * Returns a new FiltersRouteFragmentInjector for a FiltersRouteFragment, reusing the app component
 * supplied at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.FiltersRouteFragment;

public final class FiltersRouteFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FiltersRouteFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast followed by getClass validates the argument, throwing on null or a different class,
     * and keeps no reference to it.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((FiltersRouteFragment) obj).getClass();
        return new FiltersRouteFragmentInjector(this.component);
    }
}
