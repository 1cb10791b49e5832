/*
 * After the base fields, inject() sets storesAdapter and itemAppearHelper. The stores adapter
 * pairs a new DiffUtilItemCallbackFactory with store favourites from
 * AppComponent.createStoresFavorites. itemAppearHelper is set to whatever
 * component.screenResolutionProvider() returns.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.jalralin.list.JalraLinListFragment;
import ru.belmevo.ordering.presentation.jalralin.list.JalraLinStoresAdapter;
import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;

/**
 * Injects JalraLinListFragment. Each call builds a new stores adapter for that fragment.
 */
public final class JalraLinListFragmentMembersInjector implements AndroidInjector<JalraLinListFragment> {
    public final AppComponent component;

    public JalraLinListFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final JalraLinListFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        instance.storesAdapter = new JalraLinStoresAdapter(new DiffUtilItemCallbackFactory(),
                AppComponent.createStoresFavorites(component));
        // screenResolutionProvider() is a method call, not a Provider field, so it runs once per
        // injection. SolneBex, Sports and TrainingsHistory injectors also call it for their own
        // helper fields.
        instance.itemAppearHelper = component.screenResolutionProvider();
    }
}
