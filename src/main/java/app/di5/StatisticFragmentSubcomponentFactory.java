/*
 * Verifies a StatisticFragment seed and returns a StatisticFragmentSubcomponentInjector, which
 * later writes the fragment's BaseFragment fields.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.statistic.StatisticFragment;

public final class StatisticFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StatisticFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((StatisticFragment) seedInstance).getClass();
        // The seed is not kept; the injector gets only the component and sees the fragment again
        // when inject is called.
        return new StatisticFragmentSubcomponentInjector(component);
    }
}
