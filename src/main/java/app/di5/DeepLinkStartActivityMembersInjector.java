/*
 * Injects a DeepLinkStartActivity with a view-model factory, an error handler, a new snackbar
 * helper, the screen-args storage, and a notification helper taken from the component's
 * mainAnalyticsTracker().
 */
package app.di5;

import ru.belmevo.app.presentation.start.DeepLinkStartActivity;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;

public final class DeepLinkStartActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DeepLinkStartActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        DeepLinkStartActivity deepLinkStartActivity = (DeepLinkStartActivity) instance;
        // A null instance gets through the cast and fails here with NullPointerException.
        deepLinkStartActivity.viewModelFactory = this.component.viewModelFactory.get();
        deepLinkStartActivity.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        deepLinkStartActivity.snackBarHelper = new SnackbarHelper();
        deepLinkStartActivity.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The notification helper comes from a component method, not from a provider's get().
        deepLinkStartActivity.notificationEventsHelper = this.component.mainAnalyticsTracker();
    }
}
