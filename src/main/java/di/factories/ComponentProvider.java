/*
 * Dagger factory that turns one injected Provider into one of twelve dependencies, chosen by the
 * integer id fixed at construction. Each get call fetches a fresh value from the delegate. It
 * casts that value to the single constructor argument the chosen type expects and wraps it in a
 * new instance, so the delegate must supply that argument type for the given id.
 */
package di.factories;

import android.content.Context;

import appcontext.AppContextHolder;
import app.auth.AppInfoProvider;
import dashboard.ui.DashboardContextHolder;
import app.deeplink3.DeepLinkFactory;
import app.preferences3.SecurePreferencesStorage;
import app.preferences3.UserIndependentPreferencesStorage;
import app.phone.PriceFormatter;
import app.profile5.EmailVerifier;
import profile.signup.StreetSearchUseCase;
import javax.inject.Provider;
import ru.belmevo.profile.domain.HasSocialNetworkNewButtonsUseCase;
import ru.belmevo.tracker.domain.DashboardConnectTrackerFlowUseCase;
import securepreferences.SecurePreferenceStorageHolder;
import socialnetwork.PersgateTagsHelper;
import subscriptions.SubscriptionNavigator;
import app.tracker.data.DashboardTutorialStorage;
import app.statistic.domain.GetTutorialUseCase;
import trainings.repository.TrainingsRepository;
import app.trainings.di.GetTrainingsUseCase;
import userpreferences.PreferenceStorageHolder;

public final class ComponentProvider implements dagger.internal.Factory {

    /**
     * Selects the branch in get. Values 0 to 10 map to their own types, and every other value,
     * including negatives, falls to the default.
     */
    public final int id;
    /**
     * Raw provider whose value becomes the single constructor argument. It is read again on every
     * get call rather than cached here.
     */
    public final Provider delegate;

    public ComponentProvider(Provider provider, int id) {
        this.id = id;
        this.delegate = provider;
    }

    // Builds the dependency selected by id from the shared provider.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Example: id 0 with a provider of a PriceFormatter yields a new
                // ServicePriceMapper, while a provider of anything else fails here with a
                // ClassCastException.
                return new ServicePriceMapper((PriceFormatter) this.delegate.get());
            case 1:
                return new StreetSearchUseCase((EmailVerifier) this.delegate.get());
            case 2:
                return new HasSocialNetworkNewButtonsUseCase((PersgateTagsHelper) this.delegate.get());
            case 3:
                // Cases 3, 5, 8 and the default all cast the delegate's value to Context, so one
                // Context provider can back any of them.
                return new DeepLinkFactory((Context) this.delegate.get());
            case 4:
                return new PreferenceStorageHolder((UserIndependentPreferencesStorage) this.delegate.get());
            case 5:
                return new SubscriptionNavigator((Context) this.delegate.get());
            case 6:
                return new DashboardConnectTrackerFlowUseCase((AppInfoProvider) this.delegate.get());
            case 7:
                return new GetTutorialUseCase((DashboardTutorialStorage) this.delegate.get());
            case 8:
                return new DashboardContextHolder((Context) this.delegate.get());
            case 9:
                return new SecurePreferenceStorageHolder((SecurePreferencesStorage) this.delegate.get());
            case 10:
                return new GetTrainingsUseCase((TrainingsRepository) this.delegate.get());
            default:
                // Reached by id 11 or any id outside 0 to 10, for example 12 or -1.
                return new AppContextHolder((Context) this.delegate.get());
        }
    }
}
