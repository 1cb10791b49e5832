/*
 * Contract for the MiraVan screen: showing task results, single tasks and navigated content,
 * toggling pager input, and exposing the blocked state and the action button.
 */
package app.miravan

import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.Task

@Suppress("unused")
interface MiraVanView {

    fun setTasksPagerInputEnabled(isEnabled: Boolean)
    fun showScreen(screen: Result2<List<Task>>, isAvailable: Boolean)
    fun showTask(task: Task)
    fun showScreenContent(screen: NavigationCommand)

    fun isContentBlocked(): Boolean
    fun getActionButton(): FloatingActionButton

}
