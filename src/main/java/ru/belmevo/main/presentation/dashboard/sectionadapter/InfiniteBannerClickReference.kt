package ru.belmevo.main.presentation.dashboard.sectionadapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ui.listeners.CompositeListener
import ui.listeners.MainScreenListener
import ru.belmevo.main.data.model.MainBanner

internal class InfiniteBannerClickReference(
    listener: CompositeListener
) : FunctionReferenceImpl(
    2,
    listener,
    MainScreenListener::class.java,
    "onBannerClick",
    "onBannerClick(Lru/belmevo/main/data/model/MainBanner;I)V",
    0
), (MainBanner, Int) -> Unit {
    /**
     * Arity 2 matches the banner and its Int. The cast throws ClassCastException unless the
     * listener implements MainScreenListener.
     */
    override fun invoke(p1: MainBanner, p2: Int) {
        (receiver as MainScreenListener).onBannerClick(p1, p2)
    }
}
