/*
 * Fills the injectable fields of a RewardPurchasedWithLinkDialogFragment from the held
 * AppComponent. The view model factory, screen-args storage and date formatter come from the
 * component, the error handler from a static AppComponent method, and the snackbar helper is new
 * each time.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithlink.RewardPurchasedWithLinkDialogFragment;

public final class RewardPurchasedWithLinkDialogFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public RewardPurchasedWithLinkDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // An argument of another type throws ClassCastException before anything is assigned.
        RewardPurchasedWithLinkDialogFragment injectedInstance = (RewardPurchasedWithLinkDialogFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // dateFormatter is taken from createInsiderRepository() on the component.
        injectedInstance.dateFormatter = component.createInsiderRepository();
    }
}
