/*
 * Remembers which objects have crashed and, when reporting is on, analyzes the throwable and saves
 * it as instrument data. Nothing is recorded until enabled is set. isCrashed answers from the same
 * weak set that reportCrash fills.
 */
package app.fensatix

import app.glue.ThrowableAnalyzer
import com.facebook.internal.instrument.InstrumentData
import settings.ApiPersonalPrice
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {

    @JvmField
    var enabled = false

    // Weak keys, so objects that crashed can still be garbage collected.
    @JvmField
    val crashedObjects: MutableSet<Any> =
        Collections.newSetFromMap<Any>(WeakHashMap())

    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        // While disabled, crashes are neither remembered nor reported, so isCrashed stays false
        // for them.
        if (!enabled) {
            return
        }

        crashedObjects.add(o)
        // The object is marked crashed even when reporting is off; only the analysis and saving
        // depend on this check.
        if (ApiPersonalPrice.isReportingEnabled()) {
            ThrowableAnalyzer.analyze(e)
            InstrumentData(e, InstrumentData.Type.FensaTix).save()
        }
    }

    @JvmStatic
    fun isCrashed(o: Any): Boolean = crashedObjects.contains(o)
}
