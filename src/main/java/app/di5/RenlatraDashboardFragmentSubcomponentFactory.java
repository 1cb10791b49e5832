/*
 * Creates a RenlatraDashboardFragment members injector from the AppComponent given at
 * construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment;

public final class RenlatraDashboardFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public RenlatraDashboardFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((RenlatraDashboardFragment) obj).getClass();
        // The cast above makes a wrong type or null fail before a new injector is built.
        return new RenlatraDashboardFragmentMembersInjector(this.appComponent);
    }
}
