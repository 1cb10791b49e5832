/*
 * Fills a RewardPurchasedWithTextDialogFragment's fields: the view-model factory and screen-args
 * storage come from component providers, the error handler from a static AppComponent method, and
 * a fresh SnackbarHelper is built for each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithtext.RewardPurchasedWithTextDialogFragment;

public final class RewardPurchasedWithTextDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public RewardPurchasedWithTextDialogFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // An argument of any other type throws ClassCastException; a null argument passes the cast
        // and throws NullPointerException on the first field write.
        RewardPurchasedWithTextDialogFragment rewardPurchasedWithTextDialogFragment = (RewardPurchasedWithTextDialogFragment) obj;
        rewardPurchasedWithTextDialogFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(this.component);
        rewardPurchasedWithTextDialogFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        rewardPurchasedWithTextDialogFragment.snackBarHelper = new SnackbarHelper();
        rewardPurchasedWithTextDialogFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
