/*
 * Injects the fourth onboarding page with the shared fragment services and a notification
 * permission manager taken from the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.onboardingpages.fourth.FourthOnboardingFragment;

public final class FourthOnboardingFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FourthOnboardingFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        FourthOnboardingFragment fourthOnboardingFragment = (FourthOnboardingFragment) injectee;
        AppComponent appComponent = this.component;

        // viewModelFactory.get() is called on each injection; whether it returns one shared
        // instance depends on that provider's binding.
        fourthOnboardingFragment.viewModelFactory = appComponent.viewModelFactory.get();
        fourthOnboardingFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        fourthOnboardingFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        // Unlike most injectors here, this one uses an app.ui.snackbar.SnackbarHelper rather than
        // a FragmentSupportHelper for the snackbar helper.
        fourthOnboardingFragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
        // This is the same commonArchitectureProvider that the other injectors here read for their
        // screen args storage.
        fourthOnboardingFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // The page's notification button asks the app's one permission manager.
        fourthOnboardingFragment.notificationPermissionManager =
                (app.notifications.NotificationPermissionManager) appComponent.notificationPermissionManagerProvider.get();
    }
}
