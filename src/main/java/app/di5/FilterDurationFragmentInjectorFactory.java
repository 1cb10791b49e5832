/*
 * The create method rejects anything but a FilterDurationFragment, then returns a new
 * FilterDurationInjectorFactory over the held component. Separate calls give separate factories,
 * and the fragment is not handed to any of them.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.duration.FilterDurationFragment;

public final class FilterDurationFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FilterDurationFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((FilterDurationFragment)it).getClass();
        return new FilterDurationInjectorFactory(component);
    }
}
