/*
 * Declares a listener that receives the chosen training item as an AnalyticMapper.
 */
package app.trainings.callbacks

import app.analytics.AnalyticMapper

interface TrainingItemCallback {

    fun onItemSelected(item: AnalyticMapper)
}
