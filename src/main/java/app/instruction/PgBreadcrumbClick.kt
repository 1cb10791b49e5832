package app.instruction

import app.pricing.EventContext
import pe.b_2

/**
 * Wraps a single required PgBreadcrumb whose nodeId may still be null.
 */
data class PgBreadcrumbClick(@b_2("breadcrumb") val breadcrumb: PgBreadcrumb) : EventContext()
