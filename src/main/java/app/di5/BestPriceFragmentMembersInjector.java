/*
 * Injects a BestPriceFragment with the common injected fields, reading each from the AppComponent
 * passed to the constructor. The fragment is never stored, so one injector can fill any number of
 * fragments.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.bestprice.BestPriceFragment;
import app.ui.snackbar.SnackbarHelper;

public final class BestPriceFragmentMembersInjector implements AndroidInjector<BestPriceFragment> {
    public final AppComponent component;

    public BestPriceFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(BestPriceFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            // A new helper is made on each call, so two fragments filled here never share one.
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
