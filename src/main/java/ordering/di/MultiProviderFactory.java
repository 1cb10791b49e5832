/*
 * Builds one of four unrelated objects, picked by the caseId fixed at construction: an
 * OrderingAnalyticTracker, an OwnerViewModel, an OrderingMappers bundle or a DataFillingViewModel.
 * Every case reads the same six providers in positional order, so what each provider must supply
 * depends on caseId, and a provider of the wrong type fails with ClassCastException at its cast
 * when get() runs. The two view-model cases take three constructor dependencies and then receive
 * errorHandler, navigator and analyticTracker through BaseViewModel fields from the last three
 * providers.
 */
package ordering.di;

import analytics.AnalyticDispatcher;

import dagger.internal.Factory;

import app.deeplink2.ErrorHandler;

import javax.inject.Provider;

import navigation.Navigator;

import ordering.checkout.CheckoutStateHolder;
import ordering.owner.OwnerUiMapper;
import ordering.owner.OwnerViewModel;
import ordering.uimappers.BonusUiMapper;
import ordering.uimappers.DeliveryUiMapper;
import ordering.uimappers.ObtainPointUiMapper;
import ordering.uimappers.PaymentUiMapper;
import ordering.uimappers.ProductUiMapper;
import ordering.uimappers.TotalsUiMapper;

import orderinganalytics.OrderingAnalyticEventMapper;
import orderinganalytics.OrderingAnalyticItemsMapper;
import orderinganalytics.OrderingAnalyticParamsMapper;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.ordering.analytic.helpers.OrderingAnalyticTracker;
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper;
import ru.belmevo.ordering.domain.SetOwnerUseCase;
import ru.belmevo.ordering.presentation.ordering2.mappers.OrderingMappers;
import ru.belmevo.trainings.domain.SetDataFillingSkippedOrFinishedUseCase;

import tracking.AnalyticTracker;

import trainings.datafilling.DataFillingUiMapper;
import trainings.datafilling.DataFillingViewModel;
import trainings.profile.TrainingsProfileStorage;

public final class MultiProviderFactory implements Factory {
    /**
     * Selects the product of get(): 0, 1 and 2 have their own cases, and every other value builds
     * a DataFillingViewModel.
     */
    public final int caseId;
    public final Provider fifthProvider;
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider sixthProvider;
    public final Provider thirdProvider;

    /**
     * The case id comes last; the providers keep their first-to-sixth order, which each case
     * relies on.
     */
    public MultiProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int i) {
        this.caseId = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider for a value and constructs a new object, so nothing is
        // cached here.
        int i = this.caseId;
        Provider sixth = this.sixthProvider;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (i) {
            case 0:
                // Case 0 passes all six providers straight into the tracker constructor.
                return new OrderingAnalyticTracker((AnalyticDispatcher) first.get(), (OrderingAnalyticParamsMapper) second.get(), (PgAnalyticMapper) third.get(), (OrderingAnalyticItemsMapper) fourth.get(), (OrderingAnalyticEventMapper) fifth.get(), (AnalyticTracker) sixth.get());
            case 1:
                BaseViewModel ownerViewModel = new OwnerViewModel((SetOwnerUseCase) first.get(), (OwnerUiMapper) second.get(), (CheckoutStateHolder) third.get());
                // These fields are assigned after construction, so the OwnerViewModel constructor
                // runs before they hold these values.
                ownerViewModel.errorHandler = (ErrorHandler) fourth.get();
                ownerViewModel.navigator = (Navigator) fifth.get();
                ownerViewModel.analyticTracker = (AnalyticTracker) sixth.get();
                return ownerViewModel;
            case 2:
                return new OrderingMappers((ObtainPointUiMapper) first.get(), (TotalsUiMapper) second.get(), (PaymentUiMapper) third.get(), (DeliveryUiMapper) fourth.get(), (BonusUiMapper) fifth.get(), (ProductUiMapper) sixth.get());
            // Also reached for negative or out-of-range ids, so a wrong caseId still yields a
            // DataFillingViewModel rather than an error.
            default:
                BaseViewModel dataFillingViewModel = new DataFillingViewModel((DataFillingUiMapper) first.get(), (TrainingsProfileStorage) second.get(), (SetDataFillingSkippedOrFinishedUseCase) third.get());
                dataFillingViewModel.errorHandler = (ErrorHandler) fourth.get();
                dataFillingViewModel.navigator = (Navigator) fifth.get();
                dataFillingViewModel.analyticTracker = (AnalyticTracker) sixth.get();
                return dataFillingViewModel;
        }
    }
}
