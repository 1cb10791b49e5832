/*
 * Dagger factory that builds a profile-screen view model on each get() call from twelve provider
 * slots and an int fixed at construction. Each branch reads the first nine slots in slot order to
 * fill its view model's constructor. It then sets three fields from the last three slots, which
 * yield the same types in both branches. A provider wired for the other screenType fails with a
 * ClassCastException at the first cast that does not match.
 */
package app.profile.di;

import analytics.tracking.ProviderSwitch;
import app.welsarix.WelsarixOutDestinations;
import app.welsarix.SportsmanWelsarixViewModel;
import app.profile2.ProfileObserver;
import dagger.internal.Factory;
import theme.provider.ErrorTracker;
import errors.ErrorTrackerFactory;
import javax.inject.Provider;
import profile.JsonConverterHolder;
import profile.signup.CitySearchUseCase;
import profile.signup.GetProfileUseCase2;
import profile.signup.StreetSearchUseCase;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.profile.domain.AcceptSportsmanInvitationUseCase;
import ru.belmevo.profile.domain.GetAuthProfileInfoUseCase;
import ru.belmevo.profile.domain.GetProfileFromApiUseCase;
import ru.belmevo.profile.domain.LogoutUseCase;
import ru.belmevo.profile.domain.UpdateProfileUseCase;

/**
 * Builds one of two view models chosen by screenType: 0 gives EditProfileViewModel, and any other
 * value gives SportsmanWelsarixViewModel. The provider fields are shared slots, so what each one
 * yields depends on screenType, not on its name.
 */
public final class ProfilePresenterFactory implements Factory {
    public final int screenType;
    public final Provider profileInfoProvider;
    public final Provider profileUseCaseProvider;
    public final Provider sessionProvider;
    public final Provider profileProvider;
    public final Provider routerProvider;
    public final Provider invitationProvider;
    public final Provider logoutProvider;
    public final Provider presenterProvider;
    public final Provider analyticsProvider;
    public final Provider uiStateProvider;
    public final Provider mapperProvider;
    public final Provider resourcesProvider;

    /**
     * profileProvider is typed as a Factory and mapperProvider as a ProviderSwitch, but both are
     * stored as plain Providers. There is no parameter for resourcesProvider.
     */
    public ProfilePresenterFactory(Provider profileInfoProvider, Provider profileUseCaseProvider, Provider sessionProvider, Factory profileProvider, Provider routerProvider, Provider invitationProvider, Provider logoutProvider, Provider presenterProvider, Provider analyticsProvider, Provider uiStateProvider, ProviderSwitch mapperProvider, int screenType) {
        // resourcesProvider always comes from the ErrorTrackerFactory singleton, so callers cannot
        // supply a different error tracker.
        ErrorTrackerFactory errorTrackerFactory = ErrorTrackerFactory.InstanceHolder.INSTANCE;
        this.screenType = screenType;
        this.profileInfoProvider = profileInfoProvider;
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.routerProvider = routerProvider;
        this.invitationProvider = invitationProvider;
        this.logoutProvider = logoutProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.uiStateProvider = uiStateProvider;
        this.mapperProvider = mapperProvider;
        this.resourcesProvider = errorTrackerFactory;
    }

    @Override
    public final Object get() {
        // screenType picks which view model this factory builds
        switch (this.screenType) {
            // In this branch profileInfoProvider yields GetProfileFromApiUseCase and
            // sessionProvider yields OutDestinations. profileProvider yields ProfileRepository,
            // routerProvider yields CitySearchUseCase and invitationProvider yields
            // StreetSearchUseCase.
            case 0: {
                GetProfileFromApiUseCase getProfileFromApiUseCase = (GetProfileFromApiUseCase) this.profileInfoProvider.get();
                UpdateProfileUseCase updateProfileUseCase = (UpdateProfileUseCase) this.profileUseCaseProvider.get();
                OutDestinations outDestinations = (OutDestinations) this.sessionProvider.get();
                ProfileRepository profileRepository = (ProfileRepository) this.profileProvider.get();
                CitySearchUseCase citySearchUseCase = (CitySearchUseCase) this.routerProvider.get();
                StreetSearchUseCase streetSearchUseCase = (StreetSearchUseCase) this.invitationProvider.get();
                LogoutUseCase logoutUseCase = (LogoutUseCase) this.logoutProvider.get();
                ProfileObserver profileObserver = (ProfileObserver) this.presenterProvider.get();
                AnalyticTrackerHolder analyticTrackerHolder = (AnalyticTrackerHolder) this.analyticsProvider.get();
                BaseViewModel viewModel = new EditProfileViewModel(getProfileFromApiUseCase, updateProfileUseCase, outDestinations, profileRepository, citySearchUseCase, streetSearchUseCase, logoutUseCase, profileObserver, analyticTrackerHolder);
                // These three are set after construction, so the EditProfileViewModel constructor
                // cannot see them; they stay unset until these assignments run.
                viewModel.screenChangeListener = (ScreenChangeListener) this.uiStateProvider.get();
                viewModel.styleProvider = (StyleProvider) this.mapperProvider.get();
                viewModel.errorTracker = (ErrorTracker) this.resourcesProvider.get();
                return viewModel;
            }
            // Negative values such as -1 also land here. In this branch profileUseCaseProvider
            // yields CitySearchUseCase and sessionProvider yields StreetSearchUseCase.
            // profileProvider yields UpdateProfileUseCase and routerProvider yields
            // GetProfileUseCase2.
            default: {
                GetAuthProfileInfoUseCase getAuthProfileInfoUseCase = (GetAuthProfileInfoUseCase) this.profileInfoProvider.get();
                CitySearchUseCase citySearchUseCase = (CitySearchUseCase) this.profileUseCaseProvider.get();
                StreetSearchUseCase streetSearchUseCase = (StreetSearchUseCase) this.sessionProvider.get();
                UpdateProfileUseCase updateProfileUseCase = (UpdateProfileUseCase) this.profileProvider.get();
                GetProfileUseCase2 getProfileUseCase = (GetProfileUseCase2) this.routerProvider.get();
                AcceptSportsmanInvitationUseCase acceptSportsmanInvitationUseCase = (AcceptSportsmanInvitationUseCase) this.invitationProvider.get();
                LogoutUseCase logoutUseCase = (LogoutUseCase) this.logoutProvider.get();
                WelsarixOutDestinations welsarixOutDestinations = (WelsarixOutDestinations) this.presenterProvider.get();
                // analyticsProvider yields a JsonConverterHolder here, while the other branch
                // casts the same slot to AnalyticTrackerHolder.
                JsonConverterHolder jsonConverterHolder = (JsonConverterHolder) this.analyticsProvider.get();
                BaseViewModel viewModel = new SportsmanWelsarixViewModel(getAuthProfileInfoUseCase, citySearchUseCase, streetSearchUseCase, updateProfileUseCase, getProfileUseCase, acceptSportsmanInvitationUseCase, logoutUseCase, welsarixOutDestinations, jsonConverterHolder);
                // Same post-construction field wiring as the other branch, read from the same
                // three slots.
                viewModel.screenChangeListener = (ScreenChangeListener) this.uiStateProvider.get();
                viewModel.styleProvider = (StyleProvider) this.mapperProvider.get();
                viewModel.errorTracker = (ErrorTracker) this.resourcesProvider.get();
                return viewModel;
            }
        }
    }
}
