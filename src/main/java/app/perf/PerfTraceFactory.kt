/*
 * Builds a PerfTrace around a new Firebase trace named after the params' url; the trace is not
 * started here, so callers still need startTrace.
 */
package app.perf

import com.google.firebase.perf.FirebasePerformance
import web.bridge.PageParams
import web.bridge.PageRequestFactory

class PerfTraceFactory : PageRequestFactory {
	override fun <T : PageParams> createRequest(
		baseTrace: T
	) = PerfTrace(
		FirebasePerformance.getInstance().newTrace(baseTrace.url),
		baseTrace
	)
}
