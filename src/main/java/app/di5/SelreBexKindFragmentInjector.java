/*
 * Sets the shared fragment services on a SelreBexKindFragment and then its authorizedManager
 * field, taken from the component's authorizedManagerProvider.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.wellator.presentation.favouritesportkind.SelreBexKindFragment;
import support.FragmentSupportHelper;

/**
 * Fills a SelreBexKindFragment with the common fields and a rating repository.
 */
public final class SelreBexKindFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SelreBexKindFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        // The cast fails with ClassCastException for any other injectee type.
        SelreBexKindFragment selreBexKindFragment = (SelreBexKindFragment) injectee;
        AppComponent appComponent = this.component;

        selreBexKindFragment.viewModelFactory = appComponent.viewModelFactory.get();
        selreBexKindFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        selreBexKindFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        // A new FragmentSupportHelper is made for each fragment instance.
        selreBexKindFragment.snackBarHelper = new FragmentSupportHelper();
        selreBexKindFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // authorizedManagerProvider.get() is called once per injection; the field holds whatever
        // that provider returns at that moment, and nothing else in this injector depends on it.
        selreBexKindFragment.authorizedManager = appComponent.authorizedManagerProvider.get();
    }
}
