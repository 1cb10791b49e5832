/*
 * Fills the game package's AnimationDebugFragment with the common screen fields. The view model
 * factory and screen-args storage come from AppComponent providers, the analytic plugin and error
 * handler from static AppComponent helpers, and the SnackbarHelper is new per call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment;

public final class AnimationDebugFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public AnimationDebugFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong type fails here with ClassCastException before any field is set.
        AnimationDebugFragment animationDebugFragment = (AnimationDebugFragment) obj;
        animationDebugFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        animationDebugFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        animationDebugFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        animationDebugFragment.snackBarHelper = new SnackbarHelper();
        animationDebugFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
    }
}
