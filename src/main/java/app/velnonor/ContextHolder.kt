/*
 * Wrapper that carries one Context as a constructor property.
 */
package app.velnonor

import android.content.Context

class ContextHolder constructor(val context : Context)
