// Stands in for two R8-renamed answers of the VK bridge (vk.bridge.messages, not in the tree) that the kit's shortcut
// controller sends for AddToHomeScreen: the success answer built by its [CompareList.Builder] (result true), and the
// error answer [CurrencyBalance] carrying a ShortcutErrorFactory error ([mask] is the compiled default-arguments mask).
package vk.bridge.messages

import errors.ShortcutErrorFactory

class CompareList(val builder: Builder) : ResponseMessage {
    class Builder(@JvmField val result: Boolean = true, @JvmField val requestId: String? = null)

    override fun withRequestId(requestId: String): ResponseMessage = CompareList(Builder(builder.result, requestId))
}

class CurrencyBalance(val error: ShortcutErrorFactory.Error?, val mask: Int) : ResponseMessage {
    override fun withRequestId(requestId: String): ResponseMessage = this
}
