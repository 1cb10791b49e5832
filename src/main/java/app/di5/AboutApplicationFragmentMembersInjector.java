/*
 * Sets the injectable fields of an AboutApplicationFragment from the shared AppComponent. The view
 * model factory and screen args storage come from component providers, and the analytic plugin and
 * error handler come from static AppComponent helpers that take the component. A new
 * SnackbarHelper is made on each inject() call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.aboutapp.AboutApplicationFragment;
import app.ui.snackbar.SnackbarHelper;

public final class AboutApplicationFragmentMembersInjector implements AndroidInjector<AboutApplicationFragment> {
    public final AppComponent component;

    public AboutApplicationFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final AboutApplicationFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
