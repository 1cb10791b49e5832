/*
 * Creates a new PerformTrainingDelayUseCase on every get call with no dependencies, while
 * SingletonHolder.INSTANCE keeps a single factory for callers to share.
 */
package app.trainings.di;

import ru.belmevo.trainings.domain.PerformTrainingDelayUseCase;

public final class PerformTrainingDelayUseCaseFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final PerformTrainingDelayUseCaseFactory INSTANCE = new PerformTrainingDelayUseCaseFactory();
    }

    @Override
    public final Object get() {
        return new PerformTrainingDelayUseCase();
    }
}
