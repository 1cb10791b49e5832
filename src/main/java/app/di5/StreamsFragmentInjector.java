/*
 * Fills a StreamsFragment with the common screen fields, a streams list adapter, a tags adapter
 * and an itemAppearHelper. Each adapter is new on every inject, and the rest come from the
 * AppComponent.
 */
package app.di5;

import app.injection.misc.DateTimeFormatters;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.stream.presentation.streams.StreamsAdapter;
import ru.belmevo.stream.presentation.streams.StreamsFragment;
import streamtags.StreamsTagsAdapter;

public final class StreamsFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public StreamsFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    StreamsFragment cast = (StreamsFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    // The streams adapter gets a fresh DiffUtilItemCallbackFactory and a DateTimeFormatters built
    // on the application context from the component.
    cast.streamsAdapter = new StreamsAdapter(new DiffUtilItemCallbackFactory(), new DateTimeFormatters(this.component.provideApplicationContext()));
    cast.tagsAdapter = new StreamsTagsAdapter();
    // the created tracker is not kept
    this.component.createEventsTracker();
    // itemAppearHelper receives the result of screenResolutionProvider(), the same call
    // CategoryNLevelFragmentInjector stores in its screenResolutionProvider field.
    cast.itemAppearHelper = this.component.screenResolutionProvider();
  }
}
