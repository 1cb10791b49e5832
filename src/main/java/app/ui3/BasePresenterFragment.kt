/*
 * Fragment base that forwards each lifecycle callback to an optional presenter, after the
 * framework's own handling. onViewCreated, onDestroyView and onBackPressed stay open, so
 * subclasses that override them must call super to keep the presenter informed.
 */
package app.ui3

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class BasePresenterFragment<P : FragmentPresenter> : Fragment() {
    var presenter: P? = null

    /**
     * The context is the hosting activity, so it is null while the fragment is detached.
     */
    final override fun getContext(): Context? = activity

    /**
     * Always reports the back press as unhandled, even after the presenter has seen it.
     */
    open fun onBackPressed(): Boolean {
        presenter?.onBackPressed()
        return false
    }

    final override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroyView()
    }

    final override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    final override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    final override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    final override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onViewCreated()
    }
}
