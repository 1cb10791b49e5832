/*
 * On any BaseBoolIntDto response it ignores the content and pushes the stored flag into d.b0()'s S
 * field, when non-null, and into z.c.
 */
package com.vk.superapp.browser.ui

import com.vk.api.generated.base.dto.BaseBoolIntDto

internal class BoolResultHandler(
    private val browserView: VkBrowserView,
    private val value: Boolean
) : (BaseBoolIntDto) -> Unit {
    override fun invoke(p1: BaseBoolIntDto) {
        with(browserView) {
            d.b0()?.apply { S = value }
            z.c(value)
        }
    }
}
