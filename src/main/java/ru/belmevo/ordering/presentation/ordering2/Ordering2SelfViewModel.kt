/*
 * Turns a tapped pickup option into a SelectInternalPickup2UseCase call. showItem passes the
 * item's altShopNumber and altCartItemIdsByOrders as Params. It runs the call through
 * mutableCommands.launchLoadData, which is typed Result2<Unit> and is also exposed as commands.
 */
package ru.belmevo.ordering.presentation.ordering2

import livedata.MutableLiveEvent
import app.result.Result2
import delivery.ui.UiSelfOptionItem
import app.render.RenderableItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.cart2.SelectInternalPickup2UseCase

class Ordering2SelfViewModel(
    val selectInternalPickup2UseCase: SelectInternalPickup2UseCase
) : BaseViewModel(),
    RenderableItem {
    val mutableCommands = MutableLiveEvent<Result2<Unit>>()
    val commands = mutableCommands

    override fun showItem(item: UiSelfOptionItem) {
        mutableCommands.launchLoadData {
            selectInternalPickup2UseCase.execute(
                SelectInternalPickup2UseCase.Params(
                    item.altShopNumber,
                    item.altCartItemIdsByOrders
                )
            )
        }
    }
}
