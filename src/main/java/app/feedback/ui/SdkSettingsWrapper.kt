/*
 * Implements UXFbSettings by keeping the fourteen settings it exposes in one SettingsValues
 * object: each getter and setter reads or writes its field directly, and applySettings copies
 * every property from another UXFbSettings into it. Only reset, load and applySettings are
 * synchronized on this instance; the property accessors take no lock. load returns the backing
 * object itself, so later writes through this wrapper show up in it.
 */
package app.feedback.ui

import ru.ixrenia.pub.sdk.UXFbSettings

class SdkSettingsWrapper() : UXFbSettings {

    /**
     * Created once and never replaced; applySettings changes it field by field instead of swapping
     * it, so references obtained from load stay current.
     */
    val settings = SettingsValues(0)

    @Synchronized
    fun reset() {
    }

    /**
     * The settings, read under the same instance lock as reset and applySettings, so a read never
     * sees a half-applied settings object.
     */
    @Synchronized
    fun load(): SettingsValues = settings

    /**
     * A null argument keeps every current value. Otherwise all fourteen properties are copied as
     * given, with no range checks; the lock keeps this batch from interleaving with load, reset or
     * another applySettings, but not with the unsynchronized setters.
     */
    @Synchronized
    fun applySettings(settings: UXFbSettings?) {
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
        // Goes through the overriding setter, which writes the same field as the direct
        // assignments above.
        setApiUrlDedicated(settings.apiUrlDedicated)
    }

    /**
     * Each override below maps one UXFbSettings property straight onto the matching SettingsValues
     * field, with no conversion or validation.
     */
    override fun getApiUrlDedicated(): String = settings.apiUrlDedicated
    override fun setApiUrlDedicated(value: String) {
        settings.apiUrlDedicated = value
    }
    override fun getDebugEnabled(): Boolean = settings.debugEnabled
    override fun setDebugEnabled(value: Boolean) {
        settings.debugEnabled = value
    }
    override fun getFieldsEventEnabled(): Boolean = settings.fieldsEventEnabled
    override fun setFieldsEventEnabled(value: Boolean) {
        settings.fieldsEventEnabled = value
    }
    override fun getPopupUiBlackoutBlur(): Int = settings.popupUiBlackoutBlur
    override fun setPopupUiBlackoutBlur(value: Int) {
        settings.popupUiBlackoutBlur = value
    }
    override fun getPopupUiBlackoutColor(): Int = settings.popupUiBlackoutColor
    override fun setPopupUiBlackoutColor(value: Int) {
        settings.popupUiBlackoutColor = value
    }
    override fun getPopupUiBlackoutOpacity(): Int = settings.popupUiBlackoutOpacity
    override fun setPopupUiBlackoutOpacity(value: Int) {
        settings.popupUiBlackoutOpacity = value
    }
    override fun getReconnectCount(): Int = settings.reconnectCount
    override fun setReconnectCount(value: Int) {
        settings.reconnectCount = value
    }
    override fun getReconnectTimeout(): Int = settings.reconnectTimeout
    override fun setReconnectTimeout(value: Int) {
        settings.reconnectTimeout = value
    }
    override fun getSlideInUiBlackoutBlur(): Int = settings.slideInUiBlackoutBlur
    override fun setSlideInUiBlackoutBlur(value: Int) {
        settings.slideInUiBlackoutBlur = value
    }
    override fun getSlideInUiBlackoutColor(): Int = settings.slideInUiBlackoutColor
    override fun setSlideInUiBlackoutColor(value: Int) {
        settings.slideInUiBlackoutColor = value
    }
    override fun getSlideInUiBlackoutOpacity(): Int = settings.slideInUiBlackoutOpacity
    override fun setSlideInUiBlackoutOpacity(value: Int) {
        settings.slideInUiBlackoutOpacity = value
    }
    override fun getSlideInUiBlocked(): Boolean = settings.slideInUiBlocked
    override fun setSlideInUiBlocked(value: Boolean) {
        settings.slideInUiBlocked = value
    }
    override fun getSocketTimeout(): Int = settings.socketTimeout
    override fun setSocketTimeout(value: Int) {
        settings.socketTimeout = value
    }
    override fun getStartGlobalDelayTimer(): Int = settings.startGlobalDelayTimer
    override fun setStartGlobalDelayTimer(value: Int) {
        settings.startGlobalDelayTimer = value
    }
}
