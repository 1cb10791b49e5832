/*
 * Passes a no-argument callback on to the holder's product listener as onProductsLoaded.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

internal class MainSectionAuthProductsLoaded(private val holder: MainSectionAuthViewHolder) :
    () -> Unit {
    override fun invoke() {
        holder.productListener.onProductsLoaded()
    }
}
