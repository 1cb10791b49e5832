/*
 * Fills a TrainingsProfileFragment with the common injected fields, a profile storage from the
 * component's trainings profile provider and a new parameters adapter, all using the one
 * AppComponent given at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment;
import app.ui.snackbar.SnackbarHelper;
import app.trainings.profile.TrainingsProfileParamAdapter;

public final class TrainingsProfileFragmentMembersInjector implements AndroidInjector<TrainingsProfileFragment> {
    public final AppComponent component;

    public TrainingsProfileFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(TrainingsProfileFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // This is the only injector in this group that reads the trainings profile holder.
            arg.profileStorage = component.trainingsProfileHolderProvider.get();
            // The adapter takes no arguments and is recreated on each call, so no two fragments
            // filled here share an adapter.
            arg.trainingsProfileParamsAdapter = new TrainingsProfileParamAdapter();
    }
}
