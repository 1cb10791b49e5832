/*
 * Sets the common bottom-sheet fields on a SpinsNotAvailableDialogFragment from the AppComponent:
 * the view model factory, the error handler, a new snackbar helper and the value from
 * commonArchitectureProvider.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import ru.belmevo.game.presentation.spinsnotavailable.SpinsNotAvailableDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class SpinsNotAvailableMembersInjector implements AndroidInjector<SpinsNotAvailableDialogFragment> {
  public final AppComponent component;

  public SpinsNotAvailableMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(SpinsNotAvailableDialogFragment instance) {
    // The dialog is held as its base type BaseBottomSheetDialogFragment, so only fields declared
    // on that base class can be set through this local.
    BaseBottomSheetDialogFragment fragment = (SpinsNotAvailableDialogFragment) instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    // created but not assigned to the dialog
    AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
  }
}
