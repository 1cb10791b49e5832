/*
 * Injects a PromoBonusDialogFragment with the view model factory, analytic error handler, snackbar
 * helper, screen-arguments storage and a date formatter. The analytic plugin is created but not
 * stored, as in the bottom sheet injectors.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class PromoBonusDialogFragmentMembersInjector
    implements AndroidInjector<PromoBonusDialogFragment> {

  public final AppComponent component;

  public PromoBonusDialogFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(PromoBonusDialogFragment instance) {
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // the result is not injected into bottom sheet dialogs
    AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    // The date formatter comes from the component's createInsiderRepository method, which is
    // called again on each injection.
    instance.dateFormatter = component.createInsiderRepository();
  }
}
