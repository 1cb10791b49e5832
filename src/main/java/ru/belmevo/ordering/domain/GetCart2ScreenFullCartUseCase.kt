package ru.belmevo.ordering.domain

import app.ordering.model.CartFull2
import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.belmevo.ordering.data.memory.FullCart2Storage
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import usecase.EmptyParams

/**
 * The new checkout's cart: loads the full new cart (cart2) from the backend, which stores it, then follows the stored
 * cart, so every change a checkout command saves shows again. A failed load ends the flow with the failure.
 */
class GetCart2ScreenFullCartUseCase(
    private val getCart2UseCase: GetCart2UseCase,
    private val fullCart2Storage: FullCart2Storage,
) {
    fun execute(params: EmptyParams): Flow<Result2<CartFull2>> = flow {
        emit(Result2.loading())
        getCart2UseCase.execute(GetCart2UseCase.Params(clearDeletedLines = false, cartFormatResponse = CartFormatResponse2.FULL2))
        emitAll(fullCart2Storage.cartFlow.map { Result2.success(it) })
    }.catch { emit(Result2.failure(it)) }
}
