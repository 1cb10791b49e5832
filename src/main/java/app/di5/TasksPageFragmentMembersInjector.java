/*
 * Fills a TasksPageFragment with the common injected fields and a tasks adapter. The adapter's
 * view binder draws a deep-link manager and the application context from the stored AppComponent.
 */
package app.di5;

import bday.BdayDateFormatter;
import bday.BdayTaskViewBinder;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.bday.presentation.tasks.TasksAdapter;
import ru.belmevo.bday.presentation.tasks.TasksPageFragment;
import app.ui.snackbar.SnackbarHelper;

public final class TasksPageFragmentMembersInjector implements AndroidInjector<TasksPageFragment> {
    public final AppComponent component;

    public TasksPageFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(TasksPageFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // The application context is fetched twice, once for the binder and once for the
            // BdayDateFormatter inside it. The adapter, binder and formatter are all new on each
            // call, while the deep-link manager comes from a provider.
            arg.tasksAdapter = new TasksAdapter(new DiffUtilItemCallbackFactory(), new BdayTaskViewBinder(component.mainDeepLinkManagerProvider.get(), component.provideApplicationContext(), new BdayDateFormatter(component.provideApplicationContext())));
    }
}
