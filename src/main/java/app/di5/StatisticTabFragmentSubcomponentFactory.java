/*
 * Creates a StatisticTabFragment members injector that is bound to the held AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.statistic.StatisticTabFragment;

public final class StatisticTabFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StatisticTabFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StatisticTabFragment) obj).getClass();
        // The cast above throws on a wrong type or null; only the component is passed to the
        // injector.
        return new StatisticTabFragmentMembersInjector(this.appComponent);
    }
}
