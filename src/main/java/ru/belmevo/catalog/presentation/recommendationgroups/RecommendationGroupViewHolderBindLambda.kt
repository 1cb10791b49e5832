/*
 * A one-argument function that maps a Product to its id string and does no other work.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.belmevo.catalog.data.model.Product

internal class RecommendationGroupViewHolderBindLambda : Lambda<String>(1),
    Function1<Product, String> {
    override fun invoke(product: Product): String {
        return product.id
    }
}
