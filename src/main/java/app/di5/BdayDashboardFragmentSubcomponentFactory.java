/*
 * Validates a BdayDashboardFragment seed and returns a BdayDashboardFragmentInjector that shares
 * this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment;

public final class BdayDashboardFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BdayDashboardFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((BdayDashboardFragment) seedInstance).getClass();
        // Runs only after the cast and getClass() above have ruled out null and other types.
        return new BdayDashboardFragmentInjector(component);
    }
}
