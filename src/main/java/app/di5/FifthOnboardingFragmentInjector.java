package app.di5;

import ru.belmevo.main.presentation.onboardingpages.fifth.FifthOnboardingFragment;
import app.deeplink10.MainFeatureToggle;
import tracker.TrackerFeatureToggle;
import app.trainings.deeplink.TrainingsFeatureToggle;
import bday.BdayFeatureToggle;
import app.game.presentation.GameFeatureToggle;
import app.renlatra.RenlatraFeatureToggle;
import bets.BetsFeatureToggle;
import app.ui.snackbar.SnackbarHelper;

/**
 * Sets the common base-fragment fields and a feature toggle built from several per-feature
 * toggles.
 */
public final class FifthOnboardingFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public FifthOnboardingFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        FifthOnboardingFragment fragment = (FifthOnboardingFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // createAppInfoRepository() is called twice here, once for MainFeatureToggle and once for
        // BetsFeatureToggle. Whether they get one shared repository depends on that method. Apart
        // from BetsFeatureToggle, the other feature toggles take no arguments.
        fragment.mainFeatureToggle = new MainFeatureToggle(component.createAppInfoRepository(), new TrackerFeatureToggle(), new TrainingsFeatureToggle(), new BdayFeatureToggle(), component.remoteConfigManagerProvider.get(), component.profileInteractor(), new GameFeatureToggle(), new RenlatraFeatureToggle(), new BetsFeatureToggle(component.createAppInfoRepository()));
    }
}
