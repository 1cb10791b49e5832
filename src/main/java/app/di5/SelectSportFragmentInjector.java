/*
 * Fills a SelectSportFragment's fields: the common view-model factory, analytics objects, snackbar
 * helper and screen-args storage, plus a sport list adapter built on its own
 * DiffUtilItemCallbackFactory.
 */
package app.di5;

import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.wellator.presentation.selectsport.SelectSportFragment;
import ru.belmevo.wellator.presentation.selectsport.list.SportAdapter;

public final class SelectSportFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SelectSportFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for another type; null fails at the next write.
        SelectSportFragment selectSportFragment = (SelectSportFragment) obj;
        selectSportFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        selectSportFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        selectSportFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        selectSportFragment.snackBarHelper = new SnackbarHelper();
        selectSportFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The adapter and its callback factory are new per injection, so no two
        // SelectSportFragment instances share them.
        selectSportFragment.sportAdapter = new SportAdapter(new DiffUtilItemCallbackFactory());
    }
}
