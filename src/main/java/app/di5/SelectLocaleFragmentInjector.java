/*
 * Injects the locale selection fragment with the base-fragment fields and a locales adapter that
 * diffs with a new DiffUtilItemCallbackFactory.
 */
package app.di5;

import ru.belmevo.locale.presentation.selectlocale.SelectLocaleFragment;
import ui.locale.LocaleAdapter;
import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;

public final class SelectLocaleFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public SelectLocaleFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // Any target that is not a SelectLocaleFragment fails here, before a field is written.
        SelectLocaleFragment fragment = (SelectLocaleFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The locales adapter is built per injection and takes nothing from the component.
        fragment.localesAdapter = new LocaleAdapter(new DiffUtilItemCallbackFactory());
    }
}
