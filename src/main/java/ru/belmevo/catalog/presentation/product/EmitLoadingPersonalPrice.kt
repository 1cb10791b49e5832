/*
 * Emits a Loading result carrying null data into the personal-price LiveData scope.
 */
package ru.belmevo.catalog.presentation.product

import androidx.lifecycle.LiveDataScope
import app.catalog.PersonalPriceWithState
import app.result.Result2 as Result

private suspend fun LiveDataScope<Result<PersonalPriceWithState>>.emitLoading() {
    emit(Result.Loading(null))
}
