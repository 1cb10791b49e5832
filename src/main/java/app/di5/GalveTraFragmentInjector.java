/*
 * Populates the tracker GalveTraFragment. Shared services come from the component, while the
 * SnackbarHelper, the list adapter and the date formatters are created fresh on each inject call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment;
import ru.belmevo.tracker.presentation.galvetra.listing.GalveTraAdapter;
import app.ui.snackbar.SnackbarHelper;
import tracker.DateFormatter;

/**
 * Sets a tracker GalveTraFragment's fields from the app component. It keeps no per-fragment
 * state, so one injector can serve many instances.
 */
public final class GalveTraFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public GalveTraFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // A non-GalveTraFragment argument fails this cast with ClassCastException.
        GalveTraFragment galveTraFragment = (GalveTraFragment) obj;
        galveTraFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        galveTraFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        galveTraFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        galveTraFragment.snackBarHelper = new SnackbarHelper();
        galveTraFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The adapter gets its own DateFormatter instance, separate from the one stored on the
        // fragment by the next line, so the two never share a formatter object.
        galveTraFragment.galveTraAdapter = new GalveTraAdapter(new DateFormatter());
        galveTraFragment.dateFormatter = new DateFormatter();
    }
}
