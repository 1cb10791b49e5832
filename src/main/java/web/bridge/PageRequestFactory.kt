/*
 * Wraps a PageParams subtype in a PerfTrace of that same type, so the concrete type is preserved.
 */
package web.bridge

import app.perf.PerfTrace

interface PageRequestFactory {
    fun <T : PageParams> createRequest(params: T): PerfTrace<T>
}
