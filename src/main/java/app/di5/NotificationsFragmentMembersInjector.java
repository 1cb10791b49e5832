/*
 * Fills the injectable fields of a NotificationsFragment from the held AppComponent. Component
 * providers and static AppComponent methods supply the view model factory, screen-args storage and
 * analytics objects, while the snackbar helper and both adapters are constructed on every call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import br0.NotificationAdapter;
import br0.NotificationTabAdapter;
import ru.belmevo.profile.presentation.notifications.NotificationsFragment;

public final class NotificationsFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public NotificationsFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The cast runs first, so a wrong type throws ClassCastException before the adapters are
        // built.
        NotificationsFragment injectedInstance = (NotificationsFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        injectedInstance.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The notifications adapter gets a new DiffUtilItemCallbackFactory each time, plus
        // whatever createInsiderRepository() on the component returns.
        injectedInstance.notificationsAdapter = new NotificationAdapter(new DiffUtilItemCallbackFactory(), component.createInsiderRepository());
        // The tab adapter takes no arguments and is built fresh per injection.
        injectedInstance.notificationTabsAdapter = new NotificationTabAdapter();
    }
}
