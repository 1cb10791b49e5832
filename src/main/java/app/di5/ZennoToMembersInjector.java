/*
 * Injects a ZennoToFragment with the shared view-model, analytic, error, snackbar and screen-args
 * fields, then adds two adapters made new on every call. The events adapter gets its own
 * DiffUtilItemCallbackFactory and DateFormatters, and the filters adapter takes no arguments.
 */
package app.di5;

import ru.belmevo.bets.presentation.dashboard.ZennoToFragment;
import ru.belmevo.bets.presentation.dashboard.listing.EventsAdapter;
import ru.belmevo.bets.presentation.dashboard.listing.FiltersAdapter;
import app.ui.snackbar.SnackbarHelper;
import bets.DateFormatters;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;

public final class ZennoToMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ZennoToMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        // A key of any other type throws ClassCastException here; null gets through the cast and
        // fails on the next line.
        ZennoToFragment zennoToFragment = (ZennoToFragment) instance;
        zennoToFragment.viewModelFactory = this.component.viewModelFactory.get();
        zennoToFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        zennoToFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        zennoToFragment.snackBarHelper = new SnackbarHelper();
        zennoToFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // Each inject call builds new adapters, so this injector never gives two ZennoToFragment
        // instances the same adapter.
        zennoToFragment.eventsAdapter = new EventsAdapter(new DiffUtilItemCallbackFactory(), new DateFormatters());
        zennoToFragment.filtersAdapter = new FiltersAdapter();
    }
}
