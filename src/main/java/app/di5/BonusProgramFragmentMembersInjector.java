/*
 * Injects a BonusProgramFragment. It first sets the base fields also set by the other fragment
 * injectors, then builds two list adapters and sets a date formatter. The adapters and helpers are
 * new on each inject() call. Values taken from component providers or factory methods may be
 * shared, depending on how the component makes them.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.bonuses.BonusProgramFragment;
import ru.belmevo.profile.presentation.bonuses.content.BonusContentAdapter;
import adapter.GalveTraAdapter;
import profile.BonusProgramHelper;
import profile.ProfilePreferencesHolder;
import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;

public final class BonusProgramFragmentMembersInjector implements AndroidInjector<BonusProgramFragment> {
    public final AppComponent component;

    public BonusProgramFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final BonusProgramFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The content adapter gets a new BonusProgramHelper built on the component's
        // profile preferences, created per injection.
        instance.contentAdapter = new BonusContentAdapter(new DiffUtilItemCallbackFactory(),
                new BonusProgramHelper(new ProfilePreferencesHolder(component.profilePreferencesProvider.get())));
        // createInsiderRepository() is called here and again on the next line, once for each
        // consumer. Whether the history adapter and dateFormatter hold the same object depends on
        // that method.
        instance.historyAdapter = new GalveTraAdapter(component.createInsiderRepository());
        instance.dateFormatter = component.createInsiderRepository();
    }
}
