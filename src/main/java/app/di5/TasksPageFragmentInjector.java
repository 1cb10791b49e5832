/*
 * Fills the game package's TasksPageFragment with the common screen fields from an AppComponent.
 * It also adds a task list adapter built from several component values. The snackbar helper,
 * adapter, view binder and date formatter are all created new per call.
 */
package app.di5;

import app.game.presentation.DateFormatter;
import app.game.presentation.TaskViewBinder;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.game.presentation.tasks.TasksAdapter;
import ru.belmevo.game.presentation.tasks.TasksPageFragment;

public final class TasksPageFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public TasksPageFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        TasksPageFragment tasksPageFragment = (TasksPageFragment) obj;
        tasksPageFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        tasksPageFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        tasksPageFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        tasksPageFragment.snackBarHelper = new SnackbarHelper();
        tasksPageFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The view binder gets the main deep link manager and the application context. Its
        // DateFormatter is built on the application context, which is fetched again from the
        // component. The adapter also receives its own DiffUtil callback factory.
        tasksPageFragment.tasksAdapter = new TasksAdapter(new DiffUtilItemCallbackFactory(), new TaskViewBinder(this.appComponent.mainDeepLinkManagerProvider.get(), this.appComponent.provideApplicationContext(), new DateFormatter(this.appComponent.provideApplicationContext())));
    }
}
