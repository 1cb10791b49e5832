/*
 * Builds one TasksPageFragment per tab title: position 0 gets isAvailableTasks true and every
 * other position false. Tab titles come from a weakly held context.
 */
package ru.belmevo.game.presentation.tasks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import game.tasks.presentation.TasksTabTitles
import java.lang.ref.WeakReference
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

internal class TasksPagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {

    /**
     * Held weakly, so getTabTitle returns null once the context is gone.
     */
    private val context = WeakReference(fragment.context)

    override fun getItemCount(): Int = TasksTabTitles.tabTitles.size

    override fun createFragment(position: Int): Fragment {
        val isAvailable = position == 0
        return TasksPageFragment().apply {
            arguments = Bundle().apply {
                // This key must match the name that navArgs reads as args.isAvailableTasks.
                putBoolean("isAvailableTasks", isAvailable)
            }
        }
    }

    /** The tab's title (the dashboard's tasks tabs). */
    fun getTabTitle(position: Int): String? = context.get()?.getString(TasksTabTitles.tabTitles[position])
}
