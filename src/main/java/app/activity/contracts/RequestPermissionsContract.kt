/*
 * Requests runtime permissions and returns a map from each permission to whether it was granted.
 * getSynchronousResult skips the dialog when the array is empty or every permission is already
 * held. Otherwise createIntent packs the array under the androidx request-permissions action, and
 * parseResult pairs the returned names with their grant codes.
 */
package app.activity.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

/**
 * An [ActivityResultContract] to request permissions.
 * Input: An array of permissions.
 * Output: A map of Permission String & whether or not it's granted as a key value pair.
 *
 */
class RequestPermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

  override fun createIntent(context: Context, input: Array<String>): Intent =
    Intent(ACTION_REQUEST_PERMISSIONS)
      .putExtra(EXTRA_PERMISSIONS, input)

  override fun getSynchronousResult(
    context: Context,
    input: Array<String>
  ): SynchronousResult<Map<String, Boolean>>? {
    // An empty request answers at once with an empty map, without launching anything.
    if (input.isEmpty()) return SynchronousResult(mapOf())
    input.forEach { permission ->
      if (ContextCompat.checkSelfPermission(context, permission)
        != PackageManager.PERMISSION_GRANTED
      ) {
        // A single missing permission is enough to launch the request for the whole array.
        return null
      }
    }
    return SynchronousResult(input.associateWith { true })
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
    // A cancelled request or missing extras yield an empty map rather than entries set to false.
    if (resultCode != Activity.RESULT_OK) return mapOf()

    if (intent == null) return mapOf()
    val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
    val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)

    if (grantResults == null || permissions == null) return mapOf()

    val result = grantResults.map { it == PackageManager.PERMISSION_GRANTED }

    // zip stops at the shorter array, so names without a matching grant code are dropped; for
    // example, 3 names and 2 codes give 2 entries.
    return permissions.zip(result).toMap()
  }

  companion object {
    private const val ACTION_REQUEST_PERMISSIONS =
      "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
    private const val EXTRA_PERMISSIONS =
      "androidx.activity.result.contract.extra.PERMISSIONS"
    private const val EXTRA_PERMISSION_GRANT_RESULTS =
      "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
  }
}
