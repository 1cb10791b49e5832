/*
 * Injects a CommercialOffersDialogFragment with the common bottom-sheet fields and a commercial
 * offers adapter. As with the other bottom sheets, it assigns no analytic plugin field; the
 * adapter is the only addition to the base set.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.commercialoffers.CommercialOffersAdapter;
import ru.belmevo.profile.presentation.commercialoffers.CommercialOffersDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class CommercialOffersDialogFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public CommercialOffersDialogFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    CommercialOffersDialogFragment target = (CommercialOffersDialogFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    // the result is not stored for bottom sheets
    AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    // A new adapter is created for each injection and is built with the context from
    // provideApplicationContext(), so it never receives the fragment instance itself.
    target.commercialOffersAdapter = new CommercialOffersAdapter(
        component.provideApplicationContext());
  }
}
