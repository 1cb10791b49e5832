/*
 * Produces a MonthPickerFragmentInjector for each MonthPickerFragment and passes on only the
 * stored component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment;

public final class MonthPickerSubcomponentFactory implements AndroidInjector.Factory<MonthPickerFragment> {
  public final AppComponent component;

  public MonthPickerSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<MonthPickerFragment> create(MonthPickerFragment instance) {
    // This call rejects a null fragment with NullPointerException before any injector is built.
    instance.getClass();
    return new MonthPickerFragmentInjector(this.component);
  }
}
