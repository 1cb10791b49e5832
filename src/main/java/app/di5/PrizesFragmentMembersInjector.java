/*
 * Fills a PrizesFragment's injected fields from the AppComponent stored at construction. No
 * fragment reference is kept, so the injector can be reused.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.prizes.PrizesFragment;
import app.ui.snackbar.SnackbarHelper;

public final class PrizesFragmentMembersInjector implements AndroidInjector<PrizesFragment> {
    public final AppComponent component;

    public PrizesFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(PrizesFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            // The helper is created on each call without the component, so each fragment gets a
            // separate one.
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
