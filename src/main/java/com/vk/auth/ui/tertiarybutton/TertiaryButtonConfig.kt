/*
 * Holds an optional text value and a show flag for a tertiary button, and writes them to a
 * Serializer stream: show first as one byte (1 or 0), then text. The nested creator reads them
 * back in that same order, so K and a must change together. DEFAULT is hidden and has no text.
 */
package com.vk.auth.ui.tertiarybutton

import com.vk.core.serialize.Serializer

data class TertiaryButtonConfig(
    val text: Int?,
    val show: Boolean
) : Serializer.StreamParcelableAdapter() {

    override fun K(s: Serializer) {
        s.r((if (show) 1 else 0).toByte())
        s.u(text)
    }

    // show comes first in hashCode and toString.
    override fun hashCode(): Int = (if (show) 1 else 0) * 31 + (text?.hashCode() ?: 0)

    override fun toString(): String = "TertiaryButtonConfig(show=$show, text=$text)"

    class TertiaryButtonConfigCreator : Serializer.c_2<TertiaryButtonConfig>() {

        override fun a(s: Serializer): TertiaryButtonConfig {
            val show = s.b()
            val textId = s.g()
            return TertiaryButtonConfig(
                text = textId,
                show = show
            )
        }

        override fun newArray(size: Int): Array<TertiaryButtonConfig?> = arrayOfNulls(size)
    }

    companion object {
        val DEFAULT = TertiaryButtonConfig(
            text = null,
            show = false
        )

        @JvmField
        val CREATOR: Serializer.c_2<TertiaryButtonConfig> = TertiaryButtonConfigCreator()
    }
}
