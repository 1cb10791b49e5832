/*
 * Pairs a Firebase Trace with page params: startTrace starts it, subscribe fills the params in
 * place, and stop copies their headers onto the trace as attributes before stopping it.
 */
package app.perf

import com.google.firebase.perf.metrics.Trace
import web.bridge.PageObserver
import web.bridge.PageParams

class PerfTrace<T : PageParams>(
	val trace: Trace,
	val baseTrace: T
) : PageObserver<T> {
	override fun subscribe(fillParams: T.() -> Unit) {
		baseTrace.apply(fillParams)
	}

	fun startTrace() {
		trace.start()
	}

	override fun stop() {
		baseTrace.headers.forEach { trace.putAttribute(it.key, it.value) }
		trace.stop()
	}
}
