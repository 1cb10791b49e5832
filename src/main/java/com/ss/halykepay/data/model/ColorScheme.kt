/*
 * Holds the colours for the payment screens: background, card background, buttons, text and card
 * text. The constructor values are copied once into private backing fields, and each getter falls
 * back to a built-in default. The two background getters return a JSON string with color1, color2
 * and gradient keys, while the other three getters return a single hex colour. The setters change
 * only the backing fields, so the underscored constructor properties, which data-class equality
 * and copy use, keep their first values.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class ColorScheme(
    var _bg: String?,
    var _card_bg: String?,
    var _buttons: String?,
    var _text: String?,
    var _card_text: String?
) {

    /**
     * These start from the constructor values and are changed afterwards only through the setters
     * below.
     */
    private var bg: String? = _bg
    private var card_bg: String? = _card_bg
    private var buttons: String? = _buttons
    private var text: String? = _text
    private var card_text: String? = _card_text

    // Values shorter than 8 characters are not a valid colour JSON, so the default is used
    fun getBg(): String {
        if (bg.isNullOrEmpty() || bg!!.length < 8)
            return "{\"color1\":\"#FFFFFF\",\"color2\":\"#FFFFFF\",\"gradient\":\"#FFFFFF\"}"
        return bg!!
    }

    fun getButtons(): String {
        // Only null gets the default here; an empty string is returned as is, unlike in the
        // background getters.
        return buttons ?: "#00A8FF"
    }

    fun setBg(value: String?) { this.bg = value }

    fun setButtons(value: String?) { this.buttons = value }

    fun getText(): String {
        return text ?: "#6E7082"
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun getCard_bg(): String {
        // This uses the same rule as getBg, so a plain 7-character hex value such as "#05B9A6" is
        // too short and the default JSON is returned instead.
        if (card_bg.isNullOrEmpty() || card_bg!!.length < 8)
            return "{\"color1\":\"#05B9A6\",\"color2\":\"#05B9A6\",\"gradient\":\"#05B9A6\"}"
        return card_bg!!
    }

    fun setCard_bg(card_bg: String?) {
        this.card_bg = card_bg
    }

    fun getCard_text(): String {
        return card_text ?: "#FFFFFF"
    }

    fun setCard_text(card_text: String?) {
        this.card_text = card_text
    }
}
