package app.di5;

import dagger.android.AndroidInjector;
import mapping.ItemMapper;
import ru.belmevo.trainings.presentation.compilation.CompilationFragment;
import ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter;
import support.FragmentSupportHelper;
import trainings.state.TrainingStatesCache;

/**
 * Fills the injection fields of a CompilationFragment. Only the component is held, so the same
 * injector works for every compilation fragment.
 */
public final class CompilationFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CompilationFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        // A wrong injectee type throws ClassCastException here, before any field is written.
        CompilationFragment compilationFragment = (CompilationFragment) injectee;
        AppComponent appComponent = this.component;

        compilationFragment.viewModelFactory = appComponent.viewModelFactory.get();
        compilationFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        compilationFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        compilationFragment.fragmentSupportHelper = new FragmentSupportHelper();
        compilationFragment.commonArchitecture = appComponent.commonArchitectureProvider.get();
        // Each call builds its own adapter, mapper and states cache, so list state stays per
        // fragment instance.
        compilationFragment.trainingsAdapter = new TrainingsCatalogAdapter(new ItemMapper(), AppComponent.provideDataTypeFormatter(appComponent), new TrainingStatesCache(AppComponent.provideStatesHelper(appComponent)));
        compilationFragment.screenResolutionProvider = appComponent.screenResolutionProvider();
    }
}
