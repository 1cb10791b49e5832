/*
 * Builds one of seven objects, each with a single dependency, through dagger's Factory interface.
 * The index given at construction chooses the branch, and the one provider supplies the
 * constructor argument. Each get() call reads the provider once, casts its result and returns a
 * new instance.
 */
package app.injection.misc;

import android.content.Context;

import app.statistic.domain.GetProfileUseCase2;
import app.tracker.data.TrackerLocalSettings;
import app.tracker.data.TrackerStateRepository;
import tracker.challenge.ui.AnalyticsHolder;
import tracker.challenge.ui.ChallengeContextHolder;
import app.analytics6.ViewActionBatch;
import app.trainings.di.BookTrainingSessionUseCase;
import analytics.usecase.TrackEventUseCase;
import trainings.repository.TrainingsRepository;
import ru.belmevo.tracker.domain.MarkGoogleFitAsShownUseCase;

import dagger.internal.Factory;

// Several factories in one class: providerIndex selects which object get() builds.
public final class MiscProviderFactory implements Factory {

    /**
     * Values 0 through 5 select a named case. The value 6 and every other int, negatives included,
     * reach the default branch that builds TrackEventUseCase.
     */
    public final int providerIndex;

    /**
     * Must yield the type the chosen index casts to, otherwise get() throws ClassCastException.
     * For example, indices 0 and 4 need a Context, while index 3 and the default need a
     * ViewActionBatch.
     */
    public final javax.inject.Provider provider;

    public MiscProviderFactory(javax.inject.Provider provider, int providerIndex) {

        this.providerIndex = providerIndex;
        this.provider = provider;
    }

    @Override
    public final Object get() {

        switch (providerIndex) {
            case 0: {
                Context context = (Context) provider.get();
                return new AppContextHolder(context);
            }
            case 1: {
                TrackerStateRepository trackerStateRepository = (TrackerStateRepository) provider.get();
                return new GetProfileUseCase2(trackerStateRepository);
            }
            case 2: {
                TrackerLocalSettings trackerLocalSettings = (TrackerLocalSettings) provider.get();
                return new MarkGoogleFitAsShownUseCase(trackerLocalSettings);
            }
            case 3: {
                ViewActionBatch viewActionBatch = (ViewActionBatch) provider.get();
                return new AnalyticsHolder(viewActionBatch);
            }
            case 4: {
                Context context = (Context) provider.get();
                return new ChallengeContextHolder(context);
            }
            case 5: {
                TrainingsRepository trainingsRepository = (TrainingsRepository) provider.get();
                return new BookTrainingSessionUseCase(trainingsRepository);
            }
            default: {
                ViewActionBatch viewActionBatch = (ViewActionBatch) provider.get();
                return new TrackEventUseCase(viewActionBatch);
            }
        }
    }
}
