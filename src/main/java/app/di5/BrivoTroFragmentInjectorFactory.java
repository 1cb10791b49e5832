package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.goals.BrivoTroFragment;

public final class BrivoTroFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BrivoTroFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null or non-BrivoTroFragment input throws before construction. The fragment is only
     * checked, never stored.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((BrivoTroFragment) instance).getClass();
        return new BrivoTroFragmentInjector(component);
    }
}
