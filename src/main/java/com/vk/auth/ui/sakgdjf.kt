package com.vk.auth.ui

// Replaces the given range of the phone input with the leading inserted digits.
internal class sakgdjf(
    val a: VkAuthPhoneView,
    val b: Int,
    val c: Int,
    val d: String,
    val e: Int
) : () -> Unit {
    override fun invoke() {
        val view = a
        val editText = view.f
        // Delete before insert at the same start b, so the digits replace the c removed
        // characters. e above d.length makes substring throw.
        editText.text.delete(b, b + c)
        val editText2 = view.f
        val digits = d.substring(0, e)
        editText2.text.insert(b, digits)
    }
}
