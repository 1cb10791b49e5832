/*
 * Keeps the SDK's settings as plain per-instance fields behind the UXFbSettings getters and
 * setters. Each getter returns its field and each setter overwrites it with the value passed, with
 * no range check and no side effect. A value therefore stays until it is set again on the same
 * instance, and separate instances do not share values.
 */
package app.feedback.ui

import ru.ixrenia.pub.sdk.UXFbSettings

/**
 * The feedback SDK's settings with their defaults (timeouts in seconds). The argument is unused;
 * callers pass 0.
 */
class SettingsValues(@Suppress("UNUSED_PARAMETER") reserved: Int) : UXFbSettings {
    /**
     * Only the reconnect and socket fields start non-zero; every other numeric field starts at 0
     * and every flag at false.
     */
    private var apiUrlDedicatedValue: String = ""
    private var debugEnabledValue: Boolean = false
    private var fieldsEventEnabledValue: Boolean = false
    /**
     * The popup and slide-in forms each keep their own blur, colour and opacity values, so setting
     * one form's value leaves the other form's value unchanged.
     */
    private var popupUiBlackoutBlurValue: Int = 0
    private var popupUiBlackoutColorValue: Int = 0
    private var popupUiBlackoutOpacityValue: Int = 0
    /**
     * By default the reconnect count is 5 and the reconnect timeout is 10 seconds.
     */
    private var reconnectCountValue: Int = 5
    private var reconnectTimeoutValue: Int = 10
    private var slideInUiBlackoutBlurValue: Int = 0
    private var slideInUiBlackoutColorValue: Int = 0
    private var slideInUiBlackoutOpacityValue: Int = 0
    private var slideInUiBlockedValue: Boolean = false
    /**
     * The socket timeout also defaults to 10 seconds, the same as the reconnect timeout, but the
     * two are set independently.
     */
    private var socketTimeoutValue: Int = 10
    private var startGlobalDelayTimerValue: Int = 0

    /**
     * Each getter and setter pair reads and writes only its own field; none of them changes
     * another setting.
     */
    override fun getApiUrlDedicated(): String = apiUrlDedicatedValue
    override fun setApiUrlDedicated(value: String) {
        apiUrlDedicatedValue = value
    }
    override fun getDebugEnabled(): Boolean = debugEnabledValue
    override fun setDebugEnabled(value: Boolean) {
        debugEnabledValue = value
    }
    override fun getFieldsEventEnabled(): Boolean = fieldsEventEnabledValue
    override fun setFieldsEventEnabled(value: Boolean) {
        fieldsEventEnabledValue = value
    }
    override fun getPopupUiBlackoutBlur(): Int = popupUiBlackoutBlurValue
    override fun setPopupUiBlackoutBlur(value: Int) {
        popupUiBlackoutBlurValue = value
    }
    override fun getPopupUiBlackoutColor(): Int = popupUiBlackoutColorValue
    override fun setPopupUiBlackoutColor(value: Int) {
        popupUiBlackoutColorValue = value
    }
    override fun getPopupUiBlackoutOpacity(): Int = popupUiBlackoutOpacityValue
    override fun setPopupUiBlackoutOpacity(value: Int) {
        popupUiBlackoutOpacityValue = value
    }
    override fun getReconnectCount(): Int = reconnectCountValue
    override fun setReconnectCount(value: Int) {
        reconnectCountValue = value
    }
    override fun getReconnectTimeout(): Int = reconnectTimeoutValue
    override fun setReconnectTimeout(value: Int) {
        reconnectTimeoutValue = value
    }
    override fun getSlideInUiBlackoutBlur(): Int = slideInUiBlackoutBlurValue
    override fun setSlideInUiBlackoutBlur(value: Int) {
        slideInUiBlackoutBlurValue = value
    }
    override fun getSlideInUiBlackoutColor(): Int = slideInUiBlackoutColorValue
    override fun setSlideInUiBlackoutColor(value: Int) {
        slideInUiBlackoutColorValue = value
    }
    override fun getSlideInUiBlackoutOpacity(): Int = slideInUiBlackoutOpacityValue
    override fun setSlideInUiBlackoutOpacity(value: Int) {
        slideInUiBlackoutOpacityValue = value
    }
    override fun getSlideInUiBlocked(): Boolean = slideInUiBlockedValue
    override fun setSlideInUiBlocked(value: Boolean) {
        slideInUiBlockedValue = value
    }
    override fun getSocketTimeout(): Int = socketTimeoutValue
    override fun setSocketTimeout(value: Int) {
        socketTimeoutValue = value
    }
    override fun getStartGlobalDelayTimer(): Int = startGlobalDelayTimerValue
    override fun setStartGlobalDelayTimer(value: Int) {
        startGlobalDelayTimerValue = value
    }
}
