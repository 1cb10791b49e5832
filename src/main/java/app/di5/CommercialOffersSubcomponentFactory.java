/*
 * Supplies the injector for a CommercialOffersDialogFragment and hands it the shared component;
 * the dialog itself is only checked for null.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.commercialoffers.CommercialOffersDialogFragment;

public final class CommercialOffersSubcomponentFactory implements AndroidInjector.Factory<CommercialOffersDialogFragment> {
  public final AppComponent component;

  public CommercialOffersSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<CommercialOffersDialogFragment> create(CommercialOffersDialogFragment instance) {
    // Throws NullPointerException on a null dialog, so no injector is created for it.
    instance.getClass();
    return new CommercialOffersDialogFragmentInjector(this.component);
  }
}
