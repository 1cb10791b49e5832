/*
 * Injects a NotificationDialogFragment through its BaseBottomSheetDialogFragment fields: view
 * model factory, error handler, snack bar helper and screen args storage. The analytics plugin is
 * still requested from the component, so any work that call does happens on every injection.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import ru.belmevo.tracker.presentation.dashboard.notifications.NotificationDialogFragment;

public final class NotificationDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public NotificationDialogFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        // The cast is to NotificationDialogFragment, but the writes go through the base-class
        // reference.
        BaseBottomSheetDialogFragment target = (NotificationDialogFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        // Result is not stored on the bottom sheet.
        AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
