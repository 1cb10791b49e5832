/*
 * Declares a single callback, handleResult, that receives a TrainingMapper2 result.
 */
package app.callbacks5

import app.alrafen.TrainingMapper2

interface ResultHandler {
    fun handleResult(result: TrainingMapper2)
}
