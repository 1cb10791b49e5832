/*
 * Sets the injectable fields of a BadgeDescriptionFragment from AppComponent. inject() pulls the
 * view model factory and screen args storage from component providers and builds the analytic
 * error handler through a static AppComponent helper. Each fragment gets its own new
 * SnackbarHelper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.badgedescription.BadgeDescriptionFragment;
import app.ui.snackbar.SnackbarHelper;

public final class BadgeDescriptionFragmentMembersInjector implements AndroidInjector<BadgeDescriptionFragment> {
    public final AppComponent component;

    public BadgeDescriptionFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final BadgeDescriptionFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
