package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.analytic.presentation.syrivo.edittag.EditNorvaBexTagBottomSheetFragment;

/**
 * Creates injectors for EditNorvaBexTagBottomSheetFragment. The passed fragment is only checked,
 * never stored.
 */
public final class EditNorvaBexTagBottomSheetSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public EditNorvaBexTagBottomSheetSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((EditNorvaBexTagBottomSheetFragment) instance).getClass();
    // A new injector is built from the component alone on every call.
    return new EditNorvaBexTagBottomSheetMembersInjector(component);
  }
}
