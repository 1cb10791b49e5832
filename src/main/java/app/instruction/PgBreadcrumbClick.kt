/*
 * An EventContext whose only payload is one PgBreadcrumb, under "breadcrumb".
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgBreadcrumbClick(@SerializedName("breadcrumb") val breadcrumb: PgBreadcrumb) : EventContext()
