/*
 * Sets a GoogleFitConnectionFragment's fields from the app component: the view-model factory, the
 * analytics plugin and error handler, the screen-args storage and googleFitManager from
 * googleFitManagerProvider. It also sets a new FragmentSupportHelper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionFragment;
import support.FragmentSupportHelper;

public final class GoogleFitConnectionFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public GoogleFitConnectionFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Passing any other object fails here with ClassCastException before any field is touched.
        GoogleFitConnectionFragment googleFitConnectionFragment = (GoogleFitConnectionFragment) obj;
        googleFitConnectionFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        googleFitConnectionFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        googleFitConnectionFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        googleFitConnectionFragment.snackBarHelper = new FragmentSupportHelper();
        googleFitConnectionFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // googleFitManager is the one field specific to this fragment. The earlier assignments
        // follow the same sequence as the package's other injectors.
        googleFitConnectionFragment.googleFitManager = this.component.googleFitManagerProvider.get();
    }
}
