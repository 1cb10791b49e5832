/*
 * Dagger factory that builds one of nineteen dependencies, chosen by the integer id given at
 * construction. For ids 0 to 17 the delegate is treated as a Provider, and its value is cast to
 * the chosen type's single constructor argument. For any other id the delegate is treated as a
 * HashUtils module. The id and the delegate's runtime type must therefore agree, or get fails with
 * a ClassCastException.
 */
package di.factories;

import javax.inject.Provider;
import ru.belmevo.profile.data.mapper.BonusMapper;
import ru.belmevo.profile.domain.ActivateRewardUseCase;
import ru.belmevo.profile.domain.GetInformationUseCase;
import ru.belmevo.profile.domain.GetProfileUseCase;
import ru.belmevo.profile.domain.IsEmailConfirmedUseCaseImpl;
import ru.belmevo.tracker.domain.GetGoogleFitStatisticDebugUseCase;
import ru.belmevo.tracker.domain.IsNeedToShowNotificationUseCase;
import ru.belmevo.tracker.managers.GoogleFitManager;
import app.profile5.LocationDataSource;
import app.profile5.LocationStore;
import app.profile5.PreferencesProfileFlags;
import app.profile5.ScreenOpenedRepository;
import app.profile5.SocialProfileProvider;
import profile.signup.ScreenOpenedResetUseCase;
import profile.signup.SocialSignUpParamsUseCase;
import brisabex.RewardTypeMapper;
import app.storage4.PreferencesStorages;
import geo.mapper.GeoPointMapper;
import app.shop.mapper.GeoMapperHolder;
import app.formatters.InventoryPeriodText;
import app.shop.worktime.ShopInventoryHolder;
import appconfig.AppSettings;
import app.info.AppInfoHolder;
import subscriptiondata.SubscriptionRepository;
import app.subscriptions.di.GetSubscriptionsUseCase;
import app.tracker.data.TrackerSubscriptionApi;
import app.statistic.domain.GetChallengeUseCase;
import app.tracker.data.TrackerTimeStore;
import trainings.repository.ProfileStorage;
import app.trainings.di.GetProfileUseCase2;
import app.analytics6.ViewActionBatch;
import app.training.TrainingsAnalyticHolder;
import trainings.onboarding.TrainingOnboardingAnalytics;
import hashing.HashUtils;
import hashcalc.HashCalculator;

public final class UseCaseProvider implements dagger.internal.Factory {

    /**
     * Branch selector for get. Ids 0 to 17 have their own cases, and every other value, negative
     * or above 17, reaches the default.
     */
    public final int id;
    /**
     * Kept as Object because it is either a Provider or a HashUtils depending on id. Nothing
     * checks it until get casts it.
     */
    public final Object delegate;

    public UseCaseProvider(Object obj, int id) {
        this.id = id;
        this.delegate = obj;
    }

    // Builds the dependency selected by id; the last case reads from a module instead of a provider.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Example: id 0 with a provider of an ObtainPoint2 returns a new
                // RecordedThrowableDaoImpl. The provider is queried again on each get.
                return new RecordedThrowableDaoImpl((ObtainPoint2) ((Provider) this.delegate).get());
            case 1:
                return new RewardTypeMapper((BonusMapper) ((Provider) this.delegate).get());
            case 2:
                return new PreferencesProfileFlags((PreferencesStorages) ((Provider) this.delegate).get());
            case 3:
                return new ActivateRewardUseCase((LocationDataSource) ((Provider) this.delegate).get());
            case 4:
                return new GetInformationUseCase((LocationStore) ((Provider) this.delegate).get());
            case 5:
                return new SocialSignUpParamsUseCase((SocialProfileProvider) ((Provider) this.delegate).get());
            case 6:
                return new IsEmailConfirmedUseCaseImpl((GetProfileUseCase) ((Provider) this.delegate).get());
            case 7:
                return new ScreenOpenedResetUseCase((ScreenOpenedRepository) ((Provider) this.delegate).get());
            case 8:
                return new GeoMapperHolder((GeoPointMapper) ((Provider) this.delegate).get());
            case 9:
                return new ShopInventoryHolder((InventoryPeriodText) ((Provider) this.delegate).get());
            case 10:
                return new AppInfoHolder((AppSettings) ((Provider) this.delegate).get());
            case 11:
                return new GetSubscriptionsUseCase((SubscriptionRepository) ((Provider) this.delegate).get());
            case 12:
                return new GetChallengeUseCase((TrackerSubscriptionApi) ((Provider) this.delegate).get());
            case 13:
                return new GetGoogleFitStatisticDebugUseCase((GoogleFitManager) ((Provider) this.delegate).get());
            case 14:
                return new IsNeedToShowNotificationUseCase((TrackerTimeStore) ((Provider) this.delegate).get());
            case 15:
                return new GetProfileUseCase2((ProfileStorage) ((Provider) this.delegate).get());
            case 16:
                // Cases 16 and 17 both read a ViewActionBatch, so the same provider can back
                // either id.
                return new TrainingsAnalyticHolder((ViewActionBatch) ((Provider) this.delegate).get());
            case 17:
                return new TrainingOnboardingAnalytics((ViewActionBatch) ((Provider) this.delegate).get());
            default:
                ((HashUtils) this.delegate).getClass();
                // A fresh HashCalculator with no arguments is returned on each call, for example
                // for id 18.
                return new HashCalculator();
        }
    }
}
