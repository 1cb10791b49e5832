/*
 * Fills a BlockFragment's dependencies: five fields come from the AppComponent or are created
 * fresh, and the fragment also gets its own BlockParamAdapter.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import block.params.adapter.BlockParamAdapter;
import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.block.BlockFragment;

public final class BlockFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public BlockFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    BlockFragment cast = (BlockFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    // A new adapter on each inject, so two fragments never share one.
    cast.paramsAdapter = new BlockParamAdapter();
  }
}
