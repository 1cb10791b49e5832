/*
 * Rebuilds RestrictiveRule's shared rule set from the JSON string k of the settings that
 * FetchedAppSettingsManager.f returns. If those settings or that string are null, it returns and
 * leaves the current rules untouched.
 */
package facebook.rules

import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONException
import org.json.JSONObject

object RulesFetcher {

    @JvmField
    var rulesLoaded: Boolean? = false

    @JvmStatic
    fun fetchRules() {

        if (y5.a_2.b(RulesFetcher::class.java)) return

        try {
            t5.f0_2.g()
            val fetchedAppSettings: t5.p_2 = FetchedAppSettingsManager.f(com.facebook.a_2.c, false) ?: return

            val rawRules: String = fetchedAppSettings.k ?: return

            if (!y5.a_2.b(RestrictiveRule::class.java)) {
                try {
                    try {
                        // Clearing happens before parsing, so malformed JSON makes JSONObject
                        // throw JSONException and leaves the set empty rather than holding the old
                        // rules.
                        RestrictiveRule.getRules()!!.clear()
                        RestrictiveRule.parser.parse(JSONObject(rawRules))
                    } catch (e: JSONException) {
                    }
                } catch (t: Throwable) {
                    y5.a_2.a(RestrictiveRule::class.java, t)
                }
            }

        } catch (t: Throwable) {
            y5.a_2.a(RulesFetcher::class.java, t)
        }
    }

}
