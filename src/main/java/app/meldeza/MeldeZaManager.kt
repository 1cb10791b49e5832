/*
 * Drops app events whose names the fetched app settings mark as deprecated. loadDeprecatedEvents
 * reads the restrictiveDataSetting JSON, where each key is an event name: events flagged
 * is_deprecated_event go into deprecatedEvents, and every other event object becomes a
 * DeprecatedEventRule with its deprecated_param names. filterEvents then removes matching events
 * from the caller's list in place. It removes nothing until enabled is true and a load has added
 * names. loadDeprecatedEvents is synchronized on the object, while filterEvents reads the set
 * without that lock.
 */
package app.meldeza

import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONObject

object MeldeZaManager {
    /**
     * Starts false, so filterEvents returns the list unchanged until something sets this to true.
     */
    @JvmField
    var enabled = false
    /**
     * Holds one rule per event object that is not flagged deprecated, and is cleared at the start
     * of each load that finds a non-empty setting.
     */
    private val deprecatedEventRules = ArrayList<DeprecatedEventRule>()
    /**
     * Names here are removed whole by filterEvents; the code only adds to this set and never
     * clears it, so names from earlier loads stay.
     */
    private val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun filterEvents(events: ArrayList<AppEvent>) {
        // Once FensaTix has flagged this class, filtering is skipped and events pass through
        // untouched.
        if (FensaTix.isCrashed(
                MeldeZaManager::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator is what allows in-place deletion while walking the
            // list. For example, events [A, B, A] with deprecatedEvents {A} leave [B].
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            // A throwable here can leave the caller's list partly filtered.
            FensaTix.reportCrash(
                MeldeZaManager::class.java,
                t
            )
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (FensaTix.isCrashed(this)) return
        try {
            val applicationId: String = FacebookSdk.getApplicationId()
            val appSettings: FetchedAppSettings? =
                FetchedAppSettingsManager.queryAppSettings(applicationId, false)
            // With no settings, both collections keep whatever an earlier load put in them.
            if (appSettings == null) return

            val rulesJSON = appSettings.restrictiveDataSetting
            // A null or empty setting skips parsing, so the previous rules remain.
            if (rulesJSON != null && rulesJSON.length > 0) {
                val rulesJsonObject = JSONObject(rulesJSON)
                // Only the rules are reset here; deprecatedEvents keeps its earlier names.
                deprecatedEventRules.clear()
                val eventsKeyIterator: Iterator<*> = rulesJsonObject.keys()
                while (eventsKeyIterator.hasNext()) {
                    // keys() returns an untyped iterator, which is why the key is cast to String.
                    val eventName = eventsKeyIterator.next() as String
                    // getJSONObject throws JSONException when the value is not an object; the
                    // Exception branch below catches it and ends the load, keeping the entries
                    // already processed.
                    val eventObject: JSONObject? =
                        rulesJsonObject.getJSONObject(eventName)
                    if (eventObject != null) {
                        val isDeprecated = eventObject.optBoolean("is_deprecated_event")
                        // For example, {"purchase":{"is_deprecated_event":true}} adds "purchase"
                        // and builds no rule; a missing flag reads as false.
                        if (isDeprecated) {
                            deprecatedEvents.add(eventName)
                            continue
                        }

                        // For example, {"view":{"deprecated_param":["price"]}} yields a rule
                        // ("view", ["price"]); without the array, the rule keeps the empty list.
                        val deprecatedParamsJSON = eventObject.optJSONArray("deprecated_param")
                        val deprecatedParams = ArrayList<String>()
                        val deprecatedEventRule = DeprecatedEventRule(eventName, deprecatedParams)
                        if (deprecatedParamsJSON != null) {
                            deprecatedEventRule.deprecatedParams = Utility.convertJSONArrayToList(deprecatedParamsJSON)
                        }
                        deprecatedEventRules.add(deprecatedEventRule)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors while reading the rules are ignored.
        } catch (t: Throwable) {
            // Exceptions are caught by the branch above, so only non-Exception throwables such as
            // Errors reach this report.
            FensaTix.reportCrash(this, t)
        }
    }

    /**
     * Pairs an event name with its deprecated parameter names; the list is a var so the loader can
     * replace the empty default.
     */
    class DeprecatedEventRule(
        val eventName: String,
        var deprecatedParams: List<String>
    )
}
