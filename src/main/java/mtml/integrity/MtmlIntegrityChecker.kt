/*
 * Runs the on-device MTML integrity model on one text and reports whether the model flagged it.
 */
package mtml.integrity

import app.fensatix.FensaTix
import com.facebook.appevents.ml.ModelManager

object MtmlIntegrityChecker {

    private const val NONE_TYPE = "none"

    @JvmField var integrityCheckPassed = false
    @JvmField var integrityCheckRunning = false

    /**
     * Returns true only when the model predicts a type other than none; a null prediction counts
     * as none, and any throwable is passed to FensaTix.reportCrash and yields false.
     */
    fun detectIntegrityIssue(textFeature: String): Boolean {
        // Once FensaTix has marked this object crashed, no prediction is made and the answer is
        // false.
        if (FensaTix.isCrashed(this)) {
            return false
        }

        val crashed = try {
            FensaTix.isCrashed(this)
        } catch (e: Throwable) {
            FensaTix.reportCrash(this, e)
            return false
        }

        // Only the text feature is real; the 30 dense features are all zeros
        var typeResult: String? = null

        if (!crashed) {
            try {
                val floatFeatures = FloatArray(30) { 0f }
                val floatWeights = arrayOf(floatFeatures)
                val textFeatures = arrayOf(textFeature)
                // The first entry of the prediction is taken as the detected type.
                typeResult = ModelManager.predict(
                    ModelManager.Task.MTML_INTEGRITY_DETECT, floatWeights, textFeatures
                )?.get(0) ?: NONE_TYPE
            } catch (t: Throwable) {
                FensaTix.reportCrash(this, t)
                return false
            }
        }
        return try {
            NONE_TYPE != typeResult
        } catch (e: Throwable) {
            FensaTix.reportCrash(this, e)
            false
        }
    }
}
