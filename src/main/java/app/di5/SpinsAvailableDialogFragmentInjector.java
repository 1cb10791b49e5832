/*
 * Sets a SpinsAvailableDialogFragment's common fields from the app component: the view-model
 * factory, the analytics error handler and the screen-args storage, plus a fresh
 * FragmentSupportHelper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.spinsavailable.SpinsAvailableDialogFragment;
import support.FragmentSupportHelper;

public final class SpinsAvailableDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SpinsAvailableDialogFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // The cast throws ClassCastException for any other argument.
        SpinsAvailableDialogFragment spinsAvailableDialogFragment = (SpinsAvailableDialogFragment) obj;
        spinsAvailableDialogFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(this.component);
        spinsAvailableDialogFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        // A new helper is created on each call, so no two dialogs hold the same helper instance.
        spinsAvailableDialogFragment.snackBarHelper = new FragmentSupportHelper();
        spinsAvailableDialogFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
