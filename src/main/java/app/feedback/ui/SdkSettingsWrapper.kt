package app.feedback.ui

import ru.ixrenia.pub.sdk.UXFbSettings

/**
 * Exposes one SettingsValues object through UXFbSettings. Every property reads and writes the same
 * backing object, so a change made by either path is visible through the other.
 */
internal class SdkSettingsWrapper() : UXFbSettings {

    /**
     * Single backing store for all overridden properties below.
     */
    val settings = SettingsValues(0)

    @Synchronized
    fun reset() {
    }

    /**
     * Takes the same instance lock as reset. The single-property accessors below do not take this
     * lock.
     */
    @Synchronized
    fun applySettings(settings: UXFbSettings?) {
        // A null source leaves every current value unchanged.
        if (settings == null) {
            return
        }
        this.settings.debugEnabled = settings.debugEnabled
        this.settings.fieldsEventEnabled = settings.fieldsEventEnabled
        this.settings.reconnectTimeout = settings.reconnectTimeout
        this.settings.reconnectCount = settings.reconnectCount
        this.settings.socketTimeout = settings.socketTimeout
        this.settings.slideInUiBlocked = settings.slideInUiBlocked
        this.settings.slideInUiBlackoutColor = settings.slideInUiBlackoutColor
        this.settings.slideInUiBlackoutOpacity = settings.slideInUiBlackoutOpacity
        this.settings.slideInUiBlackoutBlur = settings.slideInUiBlackoutBlur
        this.settings.popupUiBlackoutColor = settings.popupUiBlackoutColor
        this.settings.popupUiBlackoutOpacity = settings.popupUiBlackoutOpacity
        this.settings.popupUiBlackoutBlur = settings.popupUiBlackoutBlur
        this.settings.startGlobalDelayTimer = settings.startGlobalDelayTimer
        // Goes through the apiUrlDedicated setter, which writes the same backing field as the
        // direct assignments above.
        apiUrlDedicated = settings.apiUrlDedicated
    }

    /**
     * Each override is a plain pass-through to the matching field of settings, with no range check
     * or conversion.
     */
    override var apiUrlDedicated: String
        get() = settings.apiUrlDedicated
        set(value) {
            settings.apiUrlDedicated = value
        }
    override var debugEnabled: Boolean
        get() = settings.debugEnabled
        set(value) {
            settings.debugEnabled = value
        }
    override var fieldsEventEnabled: Boolean
        get() = settings.fieldsEventEnabled
        set(value) {
            settings.fieldsEventEnabled = value
        }
    override var popupUiBlackoutBlur: Int
        get() = settings.popupUiBlackoutBlur
        set(value) {
            settings.popupUiBlackoutBlur = value
        }
    override var popupUiBlackoutColor: Int
        get() = settings.popupUiBlackoutColor
        set(value) {
            settings.popupUiBlackoutColor = value
        }
    override var popupUiBlackoutOpacity: Int
        get() = settings.popupUiBlackoutOpacity
        set(value) {
            settings.popupUiBlackoutOpacity = value
        }
    override var reconnectCount: Int
        get() = settings.reconnectCount
        set(value) {
            settings.reconnectCount = value
        }
    override var reconnectTimeout: Int
        get() = settings.reconnectTimeout
        set(value) {
            settings.reconnectTimeout = value
        }
    override var slideInUiBlackoutBlur: Int
        get() = settings.slideInUiBlackoutBlur
        set(value) {
            settings.slideInUiBlackoutBlur = value
        }
    override var slideInUiBlackoutColor: Int
        get() = settings.slideInUiBlackoutColor
        set(value) {
            settings.slideInUiBlackoutColor = value
        }
    override var slideInUiBlackoutOpacity: Int
        get() = settings.slideInUiBlackoutOpacity
        set(value) {
            settings.slideInUiBlackoutOpacity = value
        }
    override var slideInUiBlocked: Boolean
        get() = settings.slideInUiBlocked
        set(value) {
            settings.slideInUiBlocked = value
        }
    override var socketTimeout: Int
        get() = settings.socketTimeout
        set(value) {
            settings.socketTimeout = value
        }
    override var startGlobalDelayTimer: Int
        get() = settings.startGlobalDelayTimer
        set(value) {
            settings.startGlobalDelayTimer = value
        }
}
