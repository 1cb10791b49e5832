/*
 * Sets a PrizesFragment's fields. Shared objects come from the component's providers and factory
 * methods, and a FragmentSupportHelper and a PrizesAdapter are created new for each fragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.prizes.PrizesFragment;
import ru.belmevo.bday.presentation.prizes.listing.PrizesAdapter;
import support.FragmentSupportHelper;

public final class PrizesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PrizesFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Input that is not a PrizesFragment throws ClassCastException.
        PrizesFragment prizesFragment = (PrizesFragment) obj;
        prizesFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        prizesFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        prizesFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        prizesFragment.snackBarHelper = new FragmentSupportHelper();
        prizesFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // PrizesAdapter takes no constructor arguments, so it needs nothing from the component,
        // and each fragment gets its own list adapter.
        prizesFragment.prizesAdapter = new PrizesAdapter();
    }
}
