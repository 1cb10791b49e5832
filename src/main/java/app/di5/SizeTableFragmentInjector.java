/*
 * Gives a SizeTableFragment the standard fields: the view-model factory and screen-args storage
 * from component providers, the analytics objects from static AppComponent methods, and a newly
 * built SnackbarHelper.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.sizetable.SizeTableFragment;

public final class SizeTableFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SizeTableFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any other type throws ClassCastException; a null argument throws NullPointerException on
        // the next line.
        SizeTableFragment sizeTableFragment = (SizeTableFragment) obj;
        sizeTableFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        sizeTableFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        sizeTableFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        sizeTableFragment.snackBarHelper = new SnackbarHelper();
        sizeTableFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
