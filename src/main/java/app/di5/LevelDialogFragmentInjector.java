/*
 * Injects a LevelDialogFragment with the common screen fields other than the analytic plugin, plus
 * a new LevelAdapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.dashboard.level.LevelAdapter;
import ru.belmevo.tracker.presentation.dashboard.level.LevelDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class LevelDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public LevelDialogFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException for any other type before a field is written.
        LevelDialogFragment leveldialogfragment = (LevelDialogFragment) instance;
        leveldialogfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // the dialog keeps no analytic plugin; the result is discarded
        AppComponent.provideAnalyticPlugin(component);
        // Error handling is still wired even though the plugin is not stored.
        leveldialogfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        leveldialogfragment.snackBarHelper = new SnackbarHelper();
        leveldialogfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Created per call; repeated injection replaces the adapter reference.
        leveldialogfragment.levelsAdapter = new LevelAdapter();
    }
}
