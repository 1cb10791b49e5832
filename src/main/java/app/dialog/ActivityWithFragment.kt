/*
 * Hosts a fragment of any class inside a subclass of this activity. startForResult puts the
 * fragment class and its argument bundle into the launching intent. The started activity then
 * calls openFragmentFromIntent with its container view id to build the fragment and attach it.
 * Both halves rely on the same private extra keys.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class ActivityWithFragment : AppCompatActivity() {

    fun openFragmentFromIntent(containerId: Int): Fragment {
        // An intent without this extra makes the cast fail, so the activity must be started
        // through startForResult.
        val fragmentClass = intent.getSerializableExtra(EXTRA_FRAGMENT_CLASS) as Class<out Fragment>
        val args = intent.getParcelableExtra<Bundle>(KEY_FRAGMENT_ARGS)

        // newInstance needs a public no-argument constructor. Arguments are set before the
        // transaction, so the fragment has them by its first lifecycle callback.
        val openedFragment = fragmentClass.newInstance()
        openedFragment.arguments = args

        // Each call adds one more fragment to the container, and nothing here removes an earlier
        // one.
        supportFragmentManager.beginTransaction()
            .add(containerId, openedFragment)
            .commit()

        return openedFragment
    }

    companion object {

        private const val EXTRA_FRAGMENT_CLASS = "fragmentClass"
        private const val KEY_FRAGMENT_ARGS = "args"

        fun startForResult(
            fragment: Fragment,
            activityClass: Class<out ActivityWithFragment?>,
            fragmentClass: Class<out Fragment?>,
            args: Bundle,
            requestCode: Int
        ) {
            val context = fragment.requireContext()

            val intent = Intent(context, activityClass)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass)
                .putExtra(KEY_FRAGMENT_ARGS, args)

            // A context equal to its application context is not an activity, and starting an
            // activity from it needs FLAG_ACTIVITY_NEW_TASK.
            if (context.applicationContext == context) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // The result comes back to this fragment's onActivityResult with requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
