/*
 * Supplies a ViewPager2 with one TasksPageFragment for each tab title in TasksTabs. Position 0
 * builds the available-tasks page and every other position builds the other page. Each fragment
 * learns its kind through the "isAvailableTasks" argument, which its nav args read.
 */
package ru.belmevo.bday.presentation.tasks

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import tasks.view.TasksTabs

class TasksPagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = TasksTabs.tabTitleIds.size

    private val context: WeakReference<Context?> = WeakReference(fragment.context)

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            TasksPageFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the isAvailableTasks argument name that
                    // TasksPageFragmentArgs reads.
                    putBoolean("isAvailableTasks", true)
                }
            }
        } else {
            TasksPageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isAvailableTasks", false)
                }
            }
        }
}
