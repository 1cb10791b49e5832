/*
 * Orders values by one of three rules picked by the kind given at construction: integers with -1
 * first, Crashlytics custom attributes by key, or plain strings.
 */
package comparator

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import java.util.Comparator

class SwitchComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // Any kind other than 1 or 2 falls to string order, and a value of the wrong type throws
        // ClassCastException at its cast.
        return when (kind) {
            1 -> {
                val first = o1 as Int
                val second = o2 as Int
                // -1 marks a missing value and sorts before any real one
                if (first == -1) {
                    if (second == -1) 0 else -1
                } else {
                    // With both values real, the sign of the difference gives the order; for
                    // example, 3 against 7 gives -4, so 3 sorts first.
                    if (second == -1) 1 else first - second
                }
            }

            2 -> {
                val first = o1 as CrashlyticsReport.CustomAttribute
                val second = o2 as CrashlyticsReport.CustomAttribute
                first.key.compareTo(second.key)
            }

            else -> {
                val first = o1 as String
                val second = o2 as String
                first.compareTo(second)
            }
        }
    }
}
