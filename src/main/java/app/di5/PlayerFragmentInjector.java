/*
 * Gives a PlayerFragment the standard set of fields: providers supply the view-model factory and
 * screen-args storage, static AppComponent methods supply the analytics objects, and a new
 * SnackbarHelper is built.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.player.PlayerFragment;

public final class PlayerFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PlayerFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Another type throws ClassCastException here; a null argument throws NullPointerException
        // one line later.
        PlayerFragment playerFragment = (PlayerFragment) obj;
        playerFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        playerFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        playerFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        playerFragment.snackBarHelper = new SnackbarHelper();
        playerFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
