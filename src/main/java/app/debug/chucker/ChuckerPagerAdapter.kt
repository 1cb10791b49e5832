/*
 * Provides a two-page pager for the debug inspector. Page 0 shows the network transaction list and
 * every other position shows the error list. Tab titles come from string resources through a
 * weakly held context. The behavior flag passed to the base adapter keeps only the current page
 * resumed.
 */
package app.debug.chucker

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionListFragment
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R

internal class ChuckerPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The context is held weakly so the adapter does not keep it alive; once it is cleared,
     * getPageTitle returns null.
     */
    private val contextRef = WeakReference(context)

    override fun getPageTitle(position: Int): CharSequence? {
        return contextRef.get()?.getString(titleRes(position))
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            TransactionListFragment()
        } else {
            ThrowableListFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    @StringRes
    private fun titleRes(position: Int): Int {
        return if (position == 0) {
            R.string.chucker_tab_network
        } else {
            R.string.chucker_tab_errors
        }
    }
}
