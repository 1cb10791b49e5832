/*
 * Injects a PromoBonusesTabItemFragment with the shared fragment services and a bonuses adapter
 * built around a DiffUtil factory and the value of createInsiderRepository().
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesAdapter;
import ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesTabItemFragment;
import support.FragmentSupportHelper;

public final class PromoBonusesTabItemFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PromoBonusesTabItemFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        PromoBonusesTabItemFragment promoBonusesTabItemFragment = (PromoBonusesTabItemFragment) injectee;
        AppComponent appComponent = this.component;

        promoBonusesTabItemFragment.viewModelFactory = appComponent.viewModelFactory.get();
        // The analyticPlugin value is stored here, unlike the dialog and recommendation injectors
        // that discard it.
        promoBonusesTabItemFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        promoBonusesTabItemFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        // Each injection creates its own FragmentSupportHelper.
        promoBonusesTabItemFragment.snackBarHelper = new FragmentSupportHelper();
        promoBonusesTabItemFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // createInsiderRepository() is the same call EditProfileFragmentInjector uses for its
        // dateFormatter, so the adapter's second argument is whatever object that method returns.
        promoBonusesTabItemFragment.bonusesAdapter = new PromoBonusesAdapter(new diffutil.DiffUtilItemCallbackFactory(), appComponent.createInsiderRepository());
    }
}
