/*
 * Sets a DravaNexFragment's fields from an AppComponent in one inject pass. Two values come from
 * component providers and two from static AppComponent helpers. The snackbar helper and the level
 * adapter are created new.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.level.DravaNexFragment;
import cyberel.TrainingLevelAdapter;

/**
 * Injects a DravaNexFragment with the common screen fields and a new TrainingLevelAdapter.
 */
public final class DravaNexFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public DravaNexFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        DravaNexFragment dravaNexFragment = (DravaNexFragment) obj;
        dravaNexFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        dravaNexFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        dravaNexFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        dravaNexFragment.snackBarHelper = new SnackbarHelper();
        dravaNexFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The level adapter is built with no arguments, so it depends on nothing from the
        // component.
        dravaNexFragment.levelAdapter = new TrainingLevelAdapter();
    }
}
