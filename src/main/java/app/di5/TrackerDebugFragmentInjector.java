/*
 * Injects a TrackerDebugFragment's base fields from the AppComponent and adds a
 * TrackerTextFormatter.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.tracker.presentation.debug.TrackerDebugFragment;
import tracker.DateFormatter;
import tracker.TrackerTextFormatter;

public final class TrackerDebugFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public TrackerDebugFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        TrackerDebugFragment target = (TrackerDebugFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // The text formatter is built on the context returned by the component's
        // provideApplicationContext(), so it holds that context and not one passed from the
        // fragment.
        target.dataTypeFormatter = new TrackerTextFormatter(parent.provideApplicationContext());
        new DateFormatter();
    }
}
