/*
 * Injects a RewardNotPurchasedAndNotAvailableDialogFragment with the base fields from the
 * AppComponent plus a date formatter. The cast rejects any other argument type with
 * ClassCastException before anything is set.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.rewards.dialogs.purchaseandnotavailable.RewardNotPurchasedAndNotAvailableDialogFragment;
import support.FragmentSupportHelper;

public final class RewardNotPurchasedInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public RewardNotPurchasedInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final RewardNotPurchasedAndNotAvailableDialogFragment typedFragment = (RewardNotPurchasedAndNotAvailableDialogFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The date formatter field is filled by createInsiderRepository, the same component method
        // PromoCodesTabItemInjectorFactory passes to its adapter.
        typedFragment.dateFormatter = component.createInsiderRepository();
    }
}
