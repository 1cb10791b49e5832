/*
 * Callback contract: implementers receive one PgAnalyticMapper2 value through onResult.
 */
package app.callbacks8

import app.network2.PgAnalyticMapper2

interface Listener {

    fun onResult(result: PgAnalyticMapper2)

}
