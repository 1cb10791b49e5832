package appeal

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import ru.belmevo.profile.presentation.createappeal.OrderItem

/** The user's orders to pick one for an appeal from. */
interface GetOrdersForAppealUseCase {
    fun getOrders(): Flow<Result2<List<OrderItem>>>
}
