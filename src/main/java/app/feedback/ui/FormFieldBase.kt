/*
 * Base class for one form field. Subclasses supply the result object, the view, and the warning
 * and restore hooks. The base edits the result's transforms and keeps the field's value in
 * preferences under field.id. The lateinit design and prefApi must be set before use, and the save
 * and restore calls need prefApi. A value is saved only while the root view is visible, and
 * restoring it consumes it.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import reflect.FieldEvent
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import xyz.dramenia.FieldLogger

abstract class FormFieldBase(val field: Field) {
    lateinit var design: Design
    lateinit var prefApi: PreferencesHolder
    lateinit var fieldsButtonsListener: FieldsButtonsController
    protected var baseBinding: ViewBinding? = null
    var warningShown = false

    val isVisibleToUser: Boolean
        get() = baseBinding?.root?.visibility == View.VISIBLE

    abstract fun getResult(): BaseResult

    open val intOptions: Array<Int> get() = arrayOf()

    open val stringOptions: Array<String> get() = arrayOf()

    /**
     * Rebuilds the array with the name appended only when it is absent, so repeated calls add it
     * once. The write lasts only if getResult returns the same object each time.
     */
    fun addTransform(name: String) {
        val result = getResult()
        val list = result.transforms.toMutableList()
        if (!list.contains(name)) {
            list.add(name)
        }
        result.transforms = list.toTypedArray()
    }

    /**
     * List.remove drops only the first matching entry.
     */
    fun removeTransform(name: String) {
        val result = getResult()
        val list = result.transforms.toMutableList()
        if (list.contains(name)) {
            list.remove(name)
        }
        result.transforms = list.toTypedArray()
    }

    /**
     * Acts once per shown warning. The empty string tells the subclass to clear what it displays.
     */
    fun clearWarning() {
        if (warningShown) {
            warningShown = false
            FieldLogger.log(FieldEvent.INSTANCE)
            onWarningChanged("")
        }
    }

    /**
     * GONE hides the field without leaving a gap, and it also makes saveValue skip the field.
     */
    open fun setVisible(visible: Boolean) {
        baseBinding?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun inflateView(campaignType: CampaignType, inflater: LayoutInflater): View {
        throw NotImplementedError("onInflate is temporary")
    }

    open fun onWarningChanged(warning: String) {}

    open fun onValueRestored(value: String) {}

    open fun saveValue(value: String) {
        if (isVisibleToUser && value.isNotEmpty()) {
            prefApi.preferences.edit().putString(field.id, value).apply()
        }
    }

    /**
     * Restoring is one-shot: the stored value goes to onValueRestored and is then deleted, so a
     * second call does nothing.
     */
    fun restoreSavedValue() {
        val prefKey = field.id

        if (prefApi.preferences.contains(prefKey)) {
            val preferences = prefApi.preferences
            FieldLogger.log(FieldEvent.INSTANCE)
            val value = preferences.getString(prefKey, "") ?: throw NullPointerException("value not found")

            onValueRestored(value)

            prefApi.preferences.edit().remove(prefKey).apply()
        }
    }
}
