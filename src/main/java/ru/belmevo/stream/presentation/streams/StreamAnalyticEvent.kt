/*
 * Fixed set of stream-screen analytics actions, each paired with the string name under which that
 * action is reported.
 */
package ru.belmevo.stream.presentation.streams

enum class StreamAnalyticEvent(val eventName: String) {
    SALE_COPY_PROMOCODE("copyToClipboard"),
    STREAM_SHARE("share"),
    PRODUCT_CLICK_SLOT("productsSliderClicked"),
    PRODUCT_QUICKVIEW("productsQuickviewAppear"),
    PRODUCT_QUICKVIEW_CLICK_TO_PRODUCT("productsQuickviewProductClicked"),
    SALE_CLICK("promocodeViewAppear"),
    STREAM_LIKE("streamLiked"),
    MESSAGE_SEND("chatMessageSent");
}
