package facebook.rules

import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

/** A restrictive rule; the companion parses and keeps the current rules. */
class RestrictiveRule(
    val name: String,
    val keywords: List<String>,
    val replacement: String
) {
    companion object {
        @JvmField
        val rules = CopyOnWriteArraySet<RestrictiveRule>()
        /**
         * Returns null instead of the set when y5.a_2.b reports true for this class.
         */
        fun getRules(): CopyOnWriteArraySet<RestrictiveRule>? {
            return if (y5.a_2.b(RestrictiveRule::class.java)) {
                null
            } else try {
                rules
            } catch (t: Throwable) {
                y5.a_2.a(RestrictiveRule::class.java, t)
                null
            }
        }

        /**
         * The HashSet is a copy, so later clears and refills do not change it.
         */
        fun getRulesCopy(): HashSet<RestrictiveRule>? {
            return if (y5.a_2.b(RestrictiveRule::class.java)) {
                null
            } else try {
                HashSet(getRules()!!)
            } catch (t: Throwable) {
                y5.a_2.a(RestrictiveRule::class.java, t)
                null
            }
        }

        val parser = RuleParser

        /** Object that parses the restrictive rules' json and generates a list of Restrictive Rule objects */
        object RuleParser {
            /**
             * This method takes a JSONObject representing the SDK Restrictive Rules and generates
             * Restrictive Rules
             */
            fun parse(json: JSONObject) {
                val iter: Iterator<String> = json.keys()
                while (iter.hasNext()) {
                    val key: String = iter.next()
                    val jsonObject = json.optJSONObject(key)
                    if (jsonObject != null) {
                        val keyword = jsonObject.optString("k")
                        val value = jsonObject.optString("v")
                        // Skipped entries are those whose value is not an object or whose "k" is
                        // missing or empty. A missing "v" gives an empty replacement.
                        if (keyword.length == 0) {
                            continue
                        }
                        // For example, {"r1":{"k":"a,b","v":"x"}} gives the name r1, keywords [a,
                        // b] and the replacement x.
                        getRules()!!.add(RestrictiveRule(key, keyword.split(","), value))
                    }
                }
            }
        }
    }
}
