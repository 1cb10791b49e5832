/*
 * Each call takes the view-model factory and screen-args storage from component providers and the
 * analytics objects from static AppComponent methods, then builds a new SnackbarHelper and
 * PrizesAdapter for the fragment.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.games.selvibex.SelviBexFragment;
import ru.belmevo.bday.presentation.prizes.listing.PrizesAdapter;

/**
 * Injects a SelviBexFragment with the common fields plus its own prizes adapter.
 */
public final class SelviBexFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SelviBexFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Another type throws ClassCastException here; a null argument passes the cast and throws
        // NullPointerException on the first field write.
        SelviBexFragment selviBexFragment = (SelviBexFragment) obj;
        selviBexFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        selviBexFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        selviBexFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        selviBexFragment.snackBarHelper = new SnackbarHelper();
        selviBexFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        selviBexFragment.prizesAdapter = new PrizesAdapter();
    }
}
