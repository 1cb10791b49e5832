package app.di5;

import ru.belmevo.game.presentation.quiz.result.QuizResultFragment;
import adapters.RewardsAdapter;
import com.google.android.gms.internal.fitness.t0_2;
import app.ui.snackbar.SnackbarHelper;

/**
 * Sets the common base-fragment fields and a rewards adapter.
 */
public final class QuizResultFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public QuizResultFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        QuizResultFragment fragment = (QuizResultFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A new FitnessClientDependency wrapping a new t0_2 is made per injection.
        // MiraVanFragmentInjector builds its own the same way, so the two never share one.
        fragment.rewardsAdapter = new RewardsAdapter(t0_2.INSTANCE);
    }
}
