/*
 * Runs one rules refresh. It first calls t5.f0_2.g and reads info for the context; only when that
 * info is null or its e flag is false does it call RulesFetcher.fetchRules and then set
 * RulesFetcher.rulesLoaded to true. Throwables are handed to y5.a_2.a and do not leave run.
 */
package facebook.rules

import android.content.Context

class RulesFetchRunnable : Runnable {
    override fun run() {
        if (y5.a_2.b(this)) {
            return
        }
        try {
            t5.f0_2.g()
            val context: Context = com.facebook.a_2.h
            val info = t5.a_2.a_3.a(context)
            // If info is non-null with e true, no fetch happens and rulesLoaded keeps its previous
            // value.
            if (!(info != null && info.e)) {
                // Each step is skipped when the crash shield has disabled the fetcher
                if (!y5.a_2.b(RulesFetcher::class.java)) {
                    try {
                        RulesFetcher.fetchRules()
                    } catch (t: Throwable) {
                        y5.a_2.a(RulesFetcher::class.java, t)
                    }
                }
                // Guarded and caught separately from the fetch, so rulesLoaded is set to true even
                // after fetchRules returns early or throws.
                if (!y5.a_2.b(RulesFetcher::class.java)) {
                    try {
                        RulesFetcher.rulesLoaded = true
                    } catch (t: Throwable) {
                        y5.a_2.a(RulesFetcher::class.java, t)
                    }
                }
            }
        } catch ( t: Throwable) {
            y5.a_2.a(this, t)
        }
    }
}
