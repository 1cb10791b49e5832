/*
 * Builds one of three objects from seven injected providers on each get(), with switchId choosing
 * which one. The two view models take the first four providers as constructor arguments and the
 * last three as field values. DashboardMapper takes all seven as constructor arguments. Each
 * provider is read exactly once per call, in order provider0 to provider6.
 */
package renlatra.player;

import app.auth.AppInfoProvider;
import app.appinfo.RepositoryHolder;
import app.deeplink10.MainFeatureToggle;
import app.deeplink10.ServiceEnabledChecker;
import app.deeplink2.ErrorHandler;
import app.json2.JsonConverter;
import app.ordering.mapper2.OrderItemMapper;
import app.profile2.ProfileLoadUseCase;
import app.remoteconfig.mapper.RemoteConfigMapper;
import app.renlatra.usecase.GetCyreliaUseCase;
import catalog.mapper.CatalogMenuMapper;
import deeplink3.ExternalLinkDestinations;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import javax.inject.Provider;

import ru.belmevo.renlatra.domain.PlayerDelayUseCase;
import ru.belmevo.catalog.data.mappers.ProductMapper;
import ru.belmevo.chat.presentation.sherlockchat.SherlockChatViewModel;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.main.data.mapper.DashboardMapper;

public final class PresenterFactory implements dagger.internal.Factory {
    // Selects which object get() builds.
    public final int switchId;
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    /**
     * provider1 and provider5 arrive typed as dagger.internal.Factory and are stored as Provider.
     * Parameter names match the fields here, and i becomes switchId.
     */
    public PresenterFactory(Provider provider0, dagger.internal.Factory provider1, Provider provider2, Provider provider3, Provider provider4, dagger.internal.Factory provider5, Provider provider6, int i) {
        this.switchId = i;
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        // The locals run in reverse: provider7 holds provider0 and provider holds provider6. So
        // provider7 to provider4 are the constructor arguments, and provider3, provider2 and
        // provider go to stateProvider, analyticErrorHandler and dispatcherProvider.
        Provider provider = this.provider6;
        Provider provider2 = this.provider5;
        Provider provider3 = this.provider4;
        Provider provider4 = this.provider3;
        Provider provider5 = this.provider2;
        Provider provider6 = this.provider1;
        Provider provider7 = this.provider0;
        // Example: switchId 0 builds RenlatraPlayerViewModel from provider0 to provider3, cast to
        // GetCyreliaUseCase, PlayerDelayUseCase, RenlatraAnalyticViewModel and CompareList. It
        // then sets the ErrorHandler from provider4, the ScreenChangeListener from provider5 and
        // the StyleProvider from provider6.
        switch (i) {
            case 0:
                BaseViewModel renlatraPlayerViewModel = new RenlatraPlayerViewModel((GetCyreliaUseCase) provider7.get(), (PlayerDelayUseCase) provider6.get(), (RenlatraAnalyticViewModel) provider5.get(), (CompareList) provider4.get());
                renlatraPlayerViewModel.stateProvider = (ErrorHandler) provider3.get();
                renlatraPlayerViewModel.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                renlatraPlayerViewModel.dispatcherProvider = (StyleProvider) provider.get();
                return renlatraPlayerViewModel;
            case 1:
                BaseViewModel sherlockChatViewModel = new SherlockChatViewModel((AppInfoProvider) provider7.get(), (ProfileLoadUseCase) provider6.get(), (RepositoryHolder) provider5.get(), (ExternalLinkDestinations) provider4.get());
                sherlockChatViewModel.stateProvider = (ErrorHandler) provider3.get();
                sherlockChatViewModel.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                sherlockChatViewModel.dispatcherProvider = (StyleProvider) provider.get();
                return sherlockChatViewModel;
            // Every switchId other than 0 and 1 builds DashboardMapper, passing provider0 through
            // provider6 in order.
            default:
                return new DashboardMapper((ProductMapper) provider7.get(), (CatalogMenuMapper) provider6.get(), (OrderItemMapper) provider5.get(), (JsonConverter) provider4.get(), (MainFeatureToggle) provider3.get(), (RemoteConfigMapper) provider2.get(), (ServiceEnabledChecker) provider.get());
        }
    }
}
