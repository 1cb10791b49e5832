package ru.belmevo.main.presentation.dashboard.sectionadapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ui.listeners.BrandListener
import ui.listeners.CompositeListener
import ru.belmevo.catalog.data.model.Brand

internal class BrandClickReference(
    listener: CompositeListener
) : FunctionReferenceImpl(
    1,
    listener,
    BrandListener::class.java,
    "onBrandClick",
    "onBrandClick(Lru/belmevo/catalog/data/model/Brand;)V",
    0
), (Brand) -> Unit {
    /**
     * The receiver is the listener passed in, and the cast throws ClassCastException unless it
     * implements BrandListener.
     */
    override fun invoke(p1: Brand) {
        (receiver as BrandListener).onBrandClick(p1)
    }
}
