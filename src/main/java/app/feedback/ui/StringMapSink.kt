package app.feedback.ui

import ru.ixrenia.pub.sdk.UXFbProperties

/** Properties the host adds, sent with a campaign's answers. */
interface StringMapSink : UXFbProperties {
    fun getMap(): Map<String, String>
}
