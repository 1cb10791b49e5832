/*
 * Injects a SubscriptionsFragment. It sets the base fields, then a subscriptions adapter built
 * with a new DiffUtilItemCallbackFactory, then a notification permission manager.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.subscriptions.presentation.subscriptions.SubscriptionsFragment;
import subscriptions.list.SubscriptionsAdapter;
import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;

public final class SubscriptionsFragmentMembersInjector implements AndroidInjector<SubscriptionsFragment> {
    public final AppComponent component;

    public SubscriptionsFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final SubscriptionsFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        instance.subscriptionsAdapter = new SubscriptionsAdapter(new DiffUtilItemCallbackFactory());
        // notificationPermissionManager is read from the component's analyticsProvider3 field, and
        // its get() runs on every injection.
        instance.notificationPermissionManager = component.analyticsProvider3.get();
    }
}
