/*
 * Injects a NotificationRationaleFragment with the base fields from the AppComponent and the
 * notification permission manager. The argument is cast before anything else, so a wrong type
 * throws ClassCastException with no field set.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.notificationrationale.NotificationRationaleFragment;

public final class NotificationRationaleInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public NotificationRationaleInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final NotificationRationaleFragment typedFragment = (NotificationRationaleFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        // This fragment gets a new app.ui.snackbar.SnackbarHelper rather than the
        // FragmentSupportHelper most siblings receive.
        typedFragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
        // The screen-args storage comes from commonArchitectureProvider, as in every injector
        // shown here that fills base fields.
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Read once at injection time. Later changes to that provider do not reach this field.
        typedFragment.notificationPermissionManager = component.notificationPermissionManagerProvider.get();
    }
}
