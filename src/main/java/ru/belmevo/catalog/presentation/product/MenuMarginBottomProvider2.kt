/*
 * Reads the fragment's menu bottom margin on each call, using 0 when it is null.
 */
package ru.belmevo.catalog.presentation.product

internal class MenuMarginBottomProvider2(private val fragment: ProductFragment) : () -> Int {
    override fun invoke(): Int = fragment.getMenuMarginBottom() ?: 0
}
