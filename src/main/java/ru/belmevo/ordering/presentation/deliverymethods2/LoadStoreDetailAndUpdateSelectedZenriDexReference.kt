package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A one-argument function reference bound to the given view model. Invoking it calls
 * showSelectedZenriDex on that model.
 */
private class LoadStoreDetailAndUpdateSelectedZenriDexReference(model: DeliveryMethodZenriDexViewModel) :
    FunctionReferenceImpl(
        1,
        model,
        DeliveryMethodZenriDexViewModel::class.java,
        "showSelectedZenriDex",
        "showSelectedZenriDex(Lru/belmevo/ordering/presentation/deliverymethods2/self/model/UiZenriDex;)V",
        0
    ), Function1<UiZenriDex, Any?> {
    override fun invoke(p1: UiZenriDex): Any? {
        return (this.receiver as DeliveryMethodZenriDexViewModel).postSelectedZenriDex(p1)
    }
}
