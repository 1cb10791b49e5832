package ru.belmevo.tracker.presentation.sendtrackerdata;

import app.auth.AppInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.belmevo.commoncore.managers.TrueTimeHelper;
import ru.belmevo.tracker.domain.GetTrackerLastSyncTimeUseCase;
import ru.belmevo.tracker.domain.IsTrackerConnectedUseCase;
import ru.belmevo.tracker.domain.SendTrackerStatisticUseCase;

import signup.AltPotentialOrders;

import analytics.tracking.ProviderSwitch;

import app.injection.ui.UiProviderFactory;

import app.domain.usecases.CheckoutCoordinator;

/**
 * Each get() returns a new worker factory built around the same five providers.
 */
public final class SendTrackerStatisticWorkerFactory implements Factory {
    public final Provider<AppInfoProvider> analyticsProvider;
    public final Provider<IsTrackerConnectedUseCase> isConnectedUseCaseProvider;
    public final Provider<GetTrackerLastSyncTimeUseCase> lastSyncTimeUseCaseProvider;
    public final Provider<SendTrackerStatisticUseCase> sendStatisticUseCaseProvider;
    public final Provider<TrueTimeHelper> trueTimeHelperProvider;

    public SendTrackerStatisticWorkerFactory(UiProviderFactory isConnectedUseCaseProvider, AltPotentialOrders lastSyncTimeUseCaseProvider, CheckoutCoordinator sendStatisticUseCaseProvider, Provider trueTimeHelperProvider, ProviderSwitch analyticsProvider) {
        this.isConnectedUseCaseProvider = isConnectedUseCaseProvider;
        this.lastSyncTimeUseCaseProvider = lastSyncTimeUseCaseProvider;
        this.sendStatisticUseCaseProvider = sendStatisticUseCaseProvider;
        this.trueTimeHelperProvider = trueTimeHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // The Provider objects are passed on rather than their values, so this get() creates no
        // dependency. Each one is resolved only when the returned factory calls get() on it, as
        // often as it asks.
        return new SendTrackerStatisticWorker.SendTrackerStatisticWorkerFactory(this.isConnectedUseCaseProvider, this.lastSyncTimeUseCaseProvider, this.sendStatisticUseCaseProvider, this.trueTimeHelperProvider, this.analyticsProvider);
    }
}
