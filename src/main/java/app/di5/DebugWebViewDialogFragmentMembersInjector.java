/*
 * Fills a DebugWebViewDialogFragment's injected fields from the AppComponent held in component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class DebugWebViewDialogFragmentMembersInjector implements AndroidInjector<DebugWebViewDialogFragment> {
    public final AppComponent component;

    public DebugWebViewDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(DebugWebViewDialogFragment arg) {
            // Fields are assigned one at a time. If a provider or factory call throws, the fields
            // already set keep their values and the later ones stay untouched.
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
