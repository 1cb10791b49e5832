/*
 * Injects a GuideListFragment with the shared base fields and a guides adapter.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import guide.list.GuideListAdapter;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.guidelist.GuideListFragment;

public final class GuideListFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public GuideListFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast rejects any other type with ClassCastException before any field is written.
        GuideListFragment fragment = (GuideListFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The adapter's only dependency is a new DiffUtilItemCallbackFactory. It needs nothing
        // from the component and is rebuilt for each fragment instance.
        fragment.guidesAdapter = new GuideListAdapter(
                new DiffUtilItemCallbackFactory()
        );
    }
}
