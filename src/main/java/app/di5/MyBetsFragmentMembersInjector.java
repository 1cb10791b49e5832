/*
 * Injects a MyBetsFragment with the shared base fields plus an events adapter and a filters
 * adapter, neither of which takes anything from the component.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import bets.DateFormatters;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.bets.presentation.dashboard.listing.EventsAdapter;
import ru.belmevo.bets.presentation.dashboard.listing.FiltersAdapter;
import ru.belmevo.bets.presentation.mybets.MyBetsFragment;

public final class MyBetsFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public MyBetsFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        MyBetsFragment fragment = (MyBetsFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The events adapter gets its own DiffUtilItemCallbackFactory and DateFormatters, both new
        // per inject, so two fragment instances never share formatting state through them.
        fragment.eventsAdapter = new EventsAdapter(
                new DiffUtilItemCallbackFactory(),
                new DateFormatters()
        );
        // The filters adapter has no constructor arguments.
        fragment.filtersAdapter = new FiltersAdapter();
    }
}
