/*
 * Sets the base bottom-sheet fields of a PotentialPrizeFragment from the AppComponent passed to
 * the constructor and adds no screen-specific dependencies.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import ru.belmevo.game.presentation.prizes.potentialprize.PotentialPrizeFragment;

public final class PotentialPrizeFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public PotentialPrizeFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The target is typed as BaseBottomSheetDialogFragment because only base members are
        // written, and the cast still throws ClassCastException for any other class.
        BaseBottomSheetDialogFragment target = (PotentialPrizeFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
    }
}
