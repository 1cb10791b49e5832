package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps a single required PgBreadcrumb whose nodeId may still be null.
 */
data class PgBreadcrumbClick(@b_2("breadcrumb") val breadcrumb: PgBreadcrumb) : EventContext()
