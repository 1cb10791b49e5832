/*
 * Holds the analytics tracker, favorite checker and analytics helpers as one constructor argument;
 * it only stores them and adds no behavior.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.analytics6.ViewActionBatch
import app.analytics.cart.AnalyticCartItemFinder
import app.analytics.cart.CartSourceSelector
import app.cartstate.FavoriteChecker

class CartOperationsDependencies(
    val analyticTracker: ViewActionBatch,
    val favoriteCartItemsHelper: FavoriteChecker,
    val analyticItemHelper: AnalyticCartItemFinder,
    val analyticCartHelper: CartSourceSelector
)
