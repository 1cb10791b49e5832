/*
 * Builds one of twelve object kinds from four wrapped providers, choosing the kind by an integer
 * id fixed at construction. Every branch calls get() on all four providers, from first to fourth,
 * and casts each result to the type its target needs. Four branches build view models from one
 * constructor argument and then set the shared stateProvider, analyticErrorHandler and
 * dispatcherProvider fields from slots two to four. The rest pass all four values to a
 * constructor. The meaning of each slot depends on the id, so the providers must be supplied in
 * the order that id expects.
 */
package app.analytics5;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsInfoProvider;
import app.analytics6.ViewActionBatch;
import app.deeplink2.ErrorHandler;
import app.feedback.ui.ActivityHelper;
import app.feedback.ui.AnswerAction;
import app.feedback.ui.Dismissible;
import app.feedback.ui.RadioGroupFieldBinder;
import app.feedback.ui.RadioGroupWrapperBinding;
import app.feedback.ui.SdkSettingsWrapper;
import app.json2.JsonConverter;
import app.config2.ConfigApi;
import app.remoteconfig3.RemoteConfigConverter;
import app.util.mappers.PriceMapper;
import app.welcome.ProfileUpdateViewModel;
import cart.tracking.ChunkedRequestFactory;
import cart.tracking.ProductTracker;
import chat.viewmodel.ChatViewModel;
import xyz.dramenia.FeedbackDialogController;
import ordering.jalralin.detail.JalraLinDependencies;
import ordering.jalralin.detail.JalraLinDetailViewModel;
import ordering.repo.CartApi;
import ordering.repo.CartOrderService;
import qrcode.QrCodeRenderer;
import screen.tracking.ScreenChangeListener;
import zenridex.detail.Listing;
import zenridex.detail.ZenriDexDetailViewModel;
import theme.provider.StyleProvider;

import ru.belmevo.catalog.presentation.products.analytic.ProductsAnalyticViewModel;
import ru.belmevo.chat.domain.GetChatTypeUseCase;
import ru.belmevo.ordering.data.memory.FullCart2Storage;
import ru.belmevo.ordering.data.memory.FullCartStorage;
import ru.belmevo.ordering.domain.ApplyCart2SnapshotUseCaseImpl;
import ru.belmevo.ordering.domain.SaveCart2UseCase;
import ru.belmevo.ordering.domain.SaveCartUseCase;
import ru.belmevo.ordering.domain.SelectInternalPickupUseCase;
import ru.belmevo.ordering.domain.TrackApplyCartSnapshotUseCase;
import ru.belmevo.profile.data.mapper.BonusMapper;
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl;
import ru.belmevo.profile.domain.UpdateProfileUseCase;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import ru.ixrenia.sdk.api.network.entities.Design;
import ru.ixrenia.sdk.api.network.entities.Field;

public final class FeatureFactory implements dagger.internal.c_2 {
    /**
     * Picks the branch in get(). Ids 0 to 10 have their own case, and any other value, including
     * negatives, builds the FeedbackDialogController.
     */
    public final int $id;
    /**
     * The slots carry no fixed type. For example, the second supplies an AnalyticsEventDecorator
     * for id 0, a StyleProvider for ids 1 and 8, and an ErrorHandler for ids 2, 5, 6 and 9.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * Stores the providers as given, with the id last, and checks none of them. A null slot fails
     * only when a branch reads it, and every branch reads all four.
     */
    public FeatureFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int i) {
        this.$id = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Each call returns a new object and keeps nothing between calls, so any sharing depends
        // on the providers and on whoever wraps this factory.
        switch (this.$id) {
            case 0:
                Provider firstProvider = this.firstProvider;
                Context proxy = (Context) firstProvider.get();
                Provider secondProvider = this.secondProvider;
                AnalyticsEventDecorator decorator = (AnalyticsEventDecorator) secondProvider.get();
                Provider thirdProvider = this.thirdProvider;
                BundleMapper bundleMapper = (BundleMapper) thirdProvider.get();
                Provider fourthProvider = this.fourthProvider;
                AnalyticsInfoProvider analyticsInfoProvider = (AnalyticsInfoProvider) fourthProvider.get();
                // The decorator and bundle mapper cast here are the types that DomainFactory with
                // id 0 and CoreFactory with id 0 construct. The providers in slots two and three
                // must yield those types.
                return new FirebaseAnalyticsTracker(proxy, decorator, bundleMapper, analyticsInfoProvider);

            case 1:
                Provider firstProvider2 = this.firstProvider;
                ViewActionBatch viewActionBatch = (ViewActionBatch) firstProvider2.get();
                Provider secondProvider2 = this.secondProvider;
                StyleProvider styleProvider = (StyleProvider) secondProvider2.get();
                Provider thirdProvider2 = this.thirdProvider;
                ProductTracker productTracker = (ProductTracker) thirdProvider2.get();
                Provider fourthProvider2 = this.fourthProvider;
                ChunkedRequestFactory chunkedRequestFactory = (ChunkedRequestFactory) fourthProvider2.get();
                // The providers are read in slot order, but the StyleProvider from slot two is
                // passed as the last constructor argument. Reordering the slots to match the
                // constructor would break the casts.
                return new ProductsAnalyticViewModel(viewActionBatch, productTracker, chunkedRequestFactory, styleProvider);

            case 2:
                Provider firstProvider3 = this.firstProvider;
                GetChatTypeUseCase getChatType = (GetChatTypeUseCase) firstProvider3.get();
                // Ids 2, 5, 6 and 9 share this layout. One value from slot one goes to the
                // constructor, then slots two to four fill stateProvider, analyticErrorHandler and
                // dispatcherProvider, in that order.
                ChatViewModel viewModel = new ChatViewModel(getChatType);
                Provider secondProvider3 = this.secondProvider;
                viewModel.stateProvider = (ErrorHandler) secondProvider3.get();
                Provider thirdProvider3 = this.thirdProvider;
                viewModel.analyticErrorHandler = (ScreenChangeListener) thirdProvider3.get();
                Provider fourthProvider3 = this.fourthProvider;
                viewModel.dispatcherProvider = (StyleProvider) fourthProvider3.get();
                return viewModel;

            case 3:
                Provider firstProvider4 = this.firstProvider;
                CartApi cartApi = (CartApi) firstProvider4.get();
                Provider secondProvider4 = this.secondProvider;
                SaveCart2UseCase saveCartUseCase = (SaveCart2UseCase) secondProvider4.get();
                Provider thirdProvider4 = this.thirdProvider;
                FullCart2Storage cartStorage = (FullCart2Storage) thirdProvider4.get();
                Provider fourthProvider4 = this.fourthProvider;
                TrackApplyCartSnapshotUseCase trackSnapshot = (TrackApplyCartSnapshotUseCase) fourthProvider4.get();
                // This branch uses the Cart2 variants of the save use case and storage. Id 4 uses
                // the plain SaveCartUseCase and FullCartStorage, so the providers of the two cart
                // branches are not interchangeable.
                return new ApplyCart2SnapshotUseCaseImpl(cartApi, saveCartUseCase, cartStorage, trackSnapshot);

            case 4:
                Provider firstProvider5 = this.firstProvider;
                ViewActionBatch analytic = (ViewActionBatch) firstProvider5.get();
                Provider secondProvider5 = this.secondProvider;
                CartOrderService cartOrderService = (CartOrderService) secondProvider5.get();
                Provider thirdProvider5 = this.thirdProvider;
                SaveCartUseCase saveCartUseCase2 = (SaveCartUseCase) thirdProvider5.get();
                Provider fourthProvider5 = this.fourthProvider;
                FullCartStorage cartStorage2 = (FullCartStorage) fourthProvider5.get();
                // The analytics batch comes first here, while id 3 puts CartApi first. The slot
                // orders of the two cart branches differ even though both build cart use cases.
                return new SelectInternalPickupUseCase(analytic, cartOrderService, saveCartUseCase2, cartStorage2);

            case 5:
                Provider firstProvider6 = this.firstProvider;
                Listing args = (Listing) firstProvider6.get();
                ZenriDexDetailViewModel zenridex = new ZenriDexDetailViewModel(args);
                Provider secondProvider6 = this.secondProvider;
                zenridex.stateProvider = (ErrorHandler) secondProvider6.get();
                Provider thirdProvider6 = this.thirdProvider;
                zenridex.analyticErrorHandler = (ScreenChangeListener) thirdProvider6.get();
                Provider fourthProvider6 = this.fourthProvider;
                zenridex.dispatcherProvider = (StyleProvider) fourthProvider6.get();
                return zenridex;

            case 6:
                Provider firstProvider7 = this.firstProvider;
                JalraLinDependencies args2 = (JalraLinDependencies) firstProvider7.get();
                JalraLinDetailViewModel jalraLin = new JalraLinDetailViewModel(args2);
                Provider secondProvider7 = this.secondProvider;
                jalraLin.stateProvider = (ErrorHandler) secondProvider7.get();
                Provider thirdProvider7 = this.thirdProvider;
                jalraLin.analyticErrorHandler = (ScreenChangeListener) thirdProvider7.get();
                Provider fourthProvider7 = this.fourthProvider;
                jalraLin.dispatcherProvider = (StyleProvider) fourthProvider7.get();
                return jalraLin;

            case 7:
                Provider firstProvider8 = this.firstProvider;
                PriceMapper priceMapper = (PriceMapper) firstProvider8.get();
                Provider secondProvider8 = this.secondProvider;
                JsonConverter json = (JsonConverter) secondProvider8.get();
                Provider thirdProvider8 = this.thirdProvider;
                // Ids 7 and 8 both take a StyleProvider, from slot three here and from slot two in
                // id 8, so the same provider sits in a different position for each id.
                StyleProvider resourcesHandler = (StyleProvider) thirdProvider8.get();
                Provider fourthProvider8 = this.fourthProvider;
                QrCodeRenderer qr = (QrCodeRenderer) fourthProvider8.get();
                return new BonusMapper(priceMapper, json, resourcesHandler, qr);

            case 8:
                Provider firstProvider9 = this.firstProvider;
                Context context = (Context) firstProvider9.get();
                Provider secondProvider9 = this.secondProvider;
                StyleProvider resourcesHandler2 = (StyleProvider) secondProvider9.get();
                Provider thirdProvider9 = this.thirdProvider;
                RemoteConfigConverter remoteConfigConverter = (RemoteConfigConverter) thirdProvider9.get();
                Provider fourthProvider9 = this.fourthProvider;
                ConfigApi configApi = (ConfigApi) fourthProvider9.get();
                return new ProfileRemoteConfigManagerImpl(context, resourcesHandler2, remoteConfigConverter, configApi);

            case 9:
                Provider firstProvider10 = this.firstProvider;
                UpdateProfileUseCase updateProfileUseCase = (UpdateProfileUseCase) firstProvider10.get();
                ProfileUpdateViewModel viewModel2 = new ProfileUpdateViewModel(updateProfileUseCase);
                Provider secondProvider10 = this.secondProvider;
                viewModel2.stateProvider = (ErrorHandler) secondProvider10.get();
                Provider thirdProvider10 = this.thirdProvider;
                viewModel2.analyticErrorHandler = (ScreenChangeListener) thirdProvider10.get();
                Provider fourthProvider10 = this.fourthProvider;
                viewModel2.dispatcherProvider = (StyleProvider) fourthProvider10.get();
                return viewModel2;

            case 10:
                Provider firstProvider11 = this.firstProvider;
                RadioGroupWrapperBinding radioGroup = (RadioGroupWrapperBinding) firstProvider11.get();
                Provider secondProvider11 = this.secondProvider;
                Design design = (Design) secondProvider11.get();
                Provider thirdProvider11 = this.thirdProvider;
                AnswerAction answerAction = (AnswerAction) thirdProvider11.get();
                Provider fourthProvider11 = this.fourthProvider;
                Field field = (Field) fourthProvider11.get();
                // Design and Field are entities of the ixrenia SDK that arrive through providers
                // like any other dependency. The provider set must therefore be built for one
                // specific feedback field.
                return new RadioGroupFieldBinder(radioGroup, design, answerAction, field);

            default:
                Provider firstProvider12 = this.firstProvider;
                Dismissible dismiss = (Dismissible) firstProvider12.get();
                Provider secondProvider12 = this.secondProvider;
                ActivityHelper helper = (ActivityHelper) secondProvider12.get();
                Provider thirdProvider12 = this.thirdProvider;
                Campaign campaign = (Campaign) thirdProvider12.get();
                Provider fourthProvider12 = this.fourthProvider;
                SdkSettingsWrapper settings = (SdkSettingsWrapper) fourthProvider12.get();
                // The default branch also handles any id not matched above. A stray id yields a
                // ClassCastException unless its providers happen to match these four types.
                return new FeedbackDialogController(dismiss, helper, campaign, settings);

        }
    }
}
