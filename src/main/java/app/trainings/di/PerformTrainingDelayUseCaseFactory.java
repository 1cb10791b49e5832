package app.trainings.di;

import ru.belmevo.trainings.domain.PerformTrainingDelayUseCase;

public final class PerformTrainingDelayUseCaseFactory implements dagger.internal.c_2 {

    public static final class SingletonHolder {
        public static final PerformTrainingDelayUseCaseFactory INSTANCE = new PerformTrainingDelayUseCaseFactory();
    }

    @Override
    public final Object get() {
        return new PerformTrainingDelayUseCase();
    }
}
