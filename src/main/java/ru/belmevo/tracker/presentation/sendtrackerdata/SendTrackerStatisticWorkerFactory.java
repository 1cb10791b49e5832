/*
 * Dagger factory whose get() returns a new
 * SendTrackerStatisticWorker.SendTrackerStatisticWorkerFactory, a nested class with the same
 * simple name as this one. It hands over the five providers themselves rather than values taken
 * from them.
 */
package ru.belmevo.tracker.presentation.sendtrackerdata;

import app.auth.AppInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belmevo.commoncore.managers.TrueTimeHelper;
import ru.belmevo.tracker.domain.GetTrackerLastSyncTimeUseCase;
import ru.belmevo.tracker.domain.IsTrackerConnectedUseCase;
import ru.belmevo.tracker.domain.SendTrackerStatisticUseCase;





public final class SendTrackerStatisticWorkerFactory implements Factory {
    public final Provider<AppInfoProvider> analyticsProvider;
    public final Provider<IsTrackerConnectedUseCase> isConnectedUseCaseProvider;
    public final Provider<GetTrackerLastSyncTimeUseCase> lastSyncTimeUseCaseProvider;
    public final Provider<SendTrackerStatisticUseCase> sendStatisticUseCaseProvider;
    public final Provider<TrueTimeHelper> trueTimeHelperProvider;

    public SendTrackerStatisticWorkerFactory(Provider<IsTrackerConnectedUseCase> isConnectedUseCaseProvider, Provider<GetTrackerLastSyncTimeUseCase> lastSyncTimeUseCaseProvider, Provider<SendTrackerStatisticUseCase> sendStatisticUseCaseProvider, Provider<TrueTimeHelper> trueTimeHelperProvider, Provider<AppInfoProvider> analyticsProvider) {
        this.isConnectedUseCaseProvider = isConnectedUseCaseProvider;
        this.lastSyncTimeUseCaseProvider = lastSyncTimeUseCaseProvider;
        this.sendStatisticUseCaseProvider = sendStatisticUseCaseProvider;
        this.trueTimeHelperProvider = trueTimeHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // No provider's get() is called here. The connection check, last-sync lookup, statistic
        // sender, TrueTimeHelper and AppInfoProvider are therefore not created when this method
        // runs, and the nested factory decides when to resolve them. It receives them in the same
        // order as this class's constructor.
        return new SendTrackerStatisticWorker.SendTrackerStatisticWorkerFactory(this.isConnectedUseCaseProvider, this.lastSyncTimeUseCaseProvider, this.sendStatisticUseCaseProvider, this.trueTimeHelperProvider, this.analyticsProvider);
    }
}
