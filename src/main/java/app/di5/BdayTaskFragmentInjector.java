/*
 * Injects a bday TaskFragment with the common screen fields plus its own helpers: a dialog helper,
 * two list adapters and a view binder built from component services.
 */
package app.di5;

import bday.BdayDateFormatter;
import bday.BdayTaskViewBinder;
import bday.DurationFormatter;
import dagger.android.AndroidInjector;
import adapters.RewardsAdapter;
import com.google.android.gms.internal.fitness.t0_2;
import app.bday2.RepeatCountAdapter;
import ru.belmevo.bday.presentation.task.TaskFragment;
import app.ui.snackbar.SnackbarHelper;

public final class BdayTaskFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BdayTaskFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        TaskFragment taskfragment = (TaskFragment) instance;
        taskfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // the fragment keeps no analytic plugin; the result is discarded
        AppComponent.provideAnalyticPlugin(component);
        taskfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        taskfragment.snackBarHelper = new SnackbarHelper();
        taskfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A shared INSTANCE, unlike the adapters below, which are created anew each injection.
        taskfragment.dialogHelper = DurationFormatter.INSTANCE;
        taskfragment.repeatCountViewAdapter = new RepeatCountAdapter();
        // The adapter receives t0_2.INSTANCE as its only argument.
        taskfragment.rewardsAdapter = new RewardsAdapter(t0_2.INSTANCE);
        // provideApplicationContext is called twice, once for the binder itself and once for the
        // BdayDateFormatter it wraps; the deep link manager comes from its provider.
        taskfragment.taskBindHelper = new BdayTaskViewBinder(component.mainDeepLinkManagerProvider.get(), component.provideApplicationContext(), new BdayDateFormatter(component.provideApplicationContext()));
    }
}
