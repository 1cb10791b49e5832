/*
 * Fills a TaskFragment's fields: the common set from the component, the shared DurationFormatter
 * and t0_2 instances, a new TaskUiDependency and rewards adapter, and a TaskViewBinder built from
 * the deep link manager and the application context.
 */
package app.di5;

import adapters.RewardsAdapter;
import app.game.presentation.DateFormatter;
import app.game.presentation.DurationFormatter;
import app.game.presentation.TaskViewBinder;
import ru.belmevo.game.presentation.task.TaskUiDependency;
import app.ui.snackbar.SnackbarHelper;
import com.google.android.gms.internal.fitness.t0_2;
import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.task.TaskFragment;

public final class TaskFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public TaskFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        TaskFragment taskFragment = (TaskFragment) obj;
        taskFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(this.component);
        taskFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        taskFragment.snackBarHelper = new SnackbarHelper();
        taskFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // DurationFormatter.INSTANCE is a single static object, so every TaskFragment gets the
        // same one.
        taskFragment.taskBindFactory = DurationFormatter.INSTANCE;
        taskFragment.repeatCountViewAdapter = new TaskUiDependency();
        taskFragment.rewardsAdapter = new RewardsAdapter(t0_2.INSTANCE);
        // The binder and its DateFormatter both get the application context from the component;
        // the binder is new for each call, while the deep link manager comes from its provider.
        taskFragment.taskBindHelper = new TaskViewBinder(this.component.mainDeepLinkManagerProvider.get(), this.component.provideApplicationContext(), new DateFormatter(this.component.provideApplicationContext()));
    }
}
