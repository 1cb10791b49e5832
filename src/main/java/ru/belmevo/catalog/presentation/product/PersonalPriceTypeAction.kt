/*
 * Applies a loaded personal price type to the header content view. Loading and failure results
 * leave the header unchanged.
 */
package ru.belmevo.catalog.presentation.product

import app.result.Result2 as LoadableResult
import ru.belmevo.catalog.domain.models.PersonalPriceType

internal class PersonalPriceTypeAction(
    private val fragment: ProductFragment,
) : (LoadableResult<*>) -> Unit {
    /**
     * A success value must be a non-null PersonalPriceType, because the cast throws on any other
     * value.
     */
    override fun invoke(result: LoadableResult<*>) {
        when (result) {
            is LoadableResult.Loading -> Unit
            is LoadableResult.Failure -> Unit
            is LoadableResult.Success<*> -> fragment.binding.content.headerContentView.personalPriceType = result.value as PersonalPriceType
        }
    }
}
