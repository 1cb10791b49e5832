/*
 * Injects a CreateAppealFragment. It sets the base fields first, then an orders adapter, the
 * authorized manager, the profile remote config manager and a privacy policy checkbox helper. The
 * orders adapter gets a new PriceFormatter along with a value from createInsiderRepository().
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment;
import ru.belmevo.profile.presentation.createappeal.OrderListAdapter;
import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;

public final class CreateAppealFragmentMembersInjector implements AndroidInjector<CreateAppealFragment> {
    public final AppComponent component;

    public CreateAppealFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final CreateAppealFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        instance.ordersAdapter = new OrderListAdapter(component.createInsiderRepository(), new PriceFormatter());
        // authorizedManager is filled from authorizedManagerProvider.
        instance.authorizedManager = component.authorizedManagerProvider.get();
        instance.profileRemoteConfigManager = component.profileRemoteConfigManagerProvider.get();
        // The checkbox helper gets its manager from a separate get() call on the same provider
        // used on the line above. The helper and the fragment share one manager only if that
        // provider returns a shared instance.
        instance.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(component.profileRemoteConfigManagerProvider.get());
    }
}
