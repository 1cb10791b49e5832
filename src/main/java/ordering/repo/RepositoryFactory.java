/*
 * Dagger factory with two products chosen by caseId: 0 builds a CartRepository2Impl from all six
 * providers, and any other value builds a GiftCardInputViewModel from the first three, then fills
 * its errorHandler, navigator and analyticTracker from the last three. A new object is built on
 * every get(), and a provider of the wrong type fails with ClassCastException at its cast.
 */
package ordering.repo;

import app.ordering.gateway.CartApi;

import dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import app.deeplink2.ErrorHandler;

import javax.inject.Provider;

import navigation.Navigator;

import ordering.cart.CartItemsMapper;
import ordering.cart.CartLocalStorage;
import ordering.cart.CartPromoMapper;
import ordering.cart.CartTotalsMapper;
import ordering.giftcard.ApplyGiftCardUseCase;
import ordering.giftcard.CheckGiftCardUseCase;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.ordering.data.repository.CartRepository2Impl;
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputUiMapper;
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputViewModel;

import tracking.AnalyticTracker;

public final class RepositoryFactory implements Factory {
    public final int caseId;
    public final Provider fifthProvider;
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider sixthProvider;
    public final Provider thirdProvider;

    /**
     * The fifth and sixth arguments are typed Factory but stored in Provider fields; a Dagger
     * Factory is a Provider, so get() treats all six alike.
     */
    public RepositoryFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Factory fifthFactory, Factory sixthFactory, int i) {
        this.caseId = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthFactory;
        this.sixthProvider = sixthFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = this.caseId;
        Provider sixth = this.sixthProvider;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (i) {
            case 0:
                // Providers are read first to sixth, matching the constructor's parameter order.
                return new CartRepository2Impl((CartApi) first.get(), (CartItemsMapper) second.get(), (CartTotalsMapper) third.get(), (DispatcherProvider) fourth.get(), (CartPromoMapper) fifth.get(), (CartLocalStorage) sixth.get());
            // Every caseId other than 0, negatives included, lands here.
            default:
                BaseViewModel giftCardViewModel = new GiftCardInputViewModel((GiftCardInputUiMapper) first.get(), (ApplyGiftCardUseCase) second.get(), (CheckGiftCardUseCase) third.get());
                // Assigned after the constructor returns, so the constructor cannot see these
                // values.
                giftCardViewModel.errorHandler = (ErrorHandler) fourth.get();
                giftCardViewModel.navigator = (Navigator) fifth.get();
                giftCardViewModel.analyticTracker = (AnalyticTracker) sixth.get();
                return giftCardViewModel;
        }
    }
}
