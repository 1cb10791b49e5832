/*
 * The Context constructor wraps empty MarkerOptions and uses the context only to log its package
 * name.
 */
package app.maps

import android.content.Context
import logging.Logger

class ContextMarkerEditor(
    markerOptionsWrapper: MarkerOptionsWrapper
) : MarkerEditorHolder(markerOptionsWrapper) {
    constructor(context: Context) : this( MarkerOptionsWrapper()) {
        Logger.log("Has context with packageName = ${context.packageName}")
    }
}
