package ru.belmevo.catalog.presentation.product

import app.result.Result2 as Result

// Publishes the resolved price and hands a loading state back to the stream.
private suspend fun ProductViewModel.loadPersonalPrice(personalPrice: Result<PersonalPriceWithState>?): Result<PersonalPriceWithState> {
    // A null argument throws here, so callers must always pass a result.
    val resolvedPersonalPrice = resolvePersonalPrice(personalPrice!!)
    personalPriceInput.i(resolvedPersonalPrice)
    return Result.Loading(null)
}
