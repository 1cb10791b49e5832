package app.miravan

import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.Task

@Suppress("unused")
internal interface MiraVanView {

    fun setLoading(isLoading: Boolean)
    fun showScreen(screen: Result2, initialLoading: Boolean)
    fun showTask(task: Task)
    /**
     * Takes a ready NavigationCommand, while showScreen takes a Result2 plus the initialLoading
     * flag.
     */
    fun showScreenContent(screen: NavigationCommand)

    fun isVisible(): Boolean
    fun getActionButton(): FloatingActionButton

}
