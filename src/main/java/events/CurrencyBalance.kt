package events

import androidx.appcompat.app.AppCompatActivity
import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * The first plugin of every BaseActivity. Nothing in the tree tells what it did; it takes the
 * activity and acts on no event.
 */
class CurrencyBalance(private val activity: AppCompatActivity) : EventHandler {

    override fun handle(event: FragmentEvent) = Unit
}
