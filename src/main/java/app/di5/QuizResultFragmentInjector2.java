/*
 * Injects a QuizResultFragment from the bday quiz with the common base fields, then a rewards
 * adapter built around the static t0_2.INSTANCE. Only the adapter is specific to this screen.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import adapters.RewardsAdapter;
import com.google.android.gms.internal.fitness.t0_2;
import ru.belmevo.bday.presentation.quiz.result.QuizResultFragment;

public final class QuizResultFragmentInjector2 implements AndroidInjector {
    public final AppComponent component;

    public QuizResultFragmentInjector2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        QuizResultFragment target = (QuizResultFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // t0_2.INSTANCE is a static field read at injection time, so every adapter built here gets
        // the same reference unless that field changes.
        target.rewardsAdapter = new RewardsAdapter(t0_2.INSTANCE);
    }
}
