/*
 * Builds the CashbackInfoFragmentInjector for a CashbackInfoFragment and passes on only the
 * component it was constructed with.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.cashbackinfo.CashbackInfoFragment;

public final class CashbackInfoSubcomponentFactory implements AndroidInjector.Factory<CashbackInfoFragment> {
  public final AppComponent component;

  public CashbackInfoSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<CashbackInfoFragment> create(CashbackInfoFragment instance) {
    // This dereference makes a null fragment throw NullPointerException; the fragment is not
    // otherwise used.
    instance.getClass();
    return new CashbackInfoFragmentInjector(this.component);
  }
}
