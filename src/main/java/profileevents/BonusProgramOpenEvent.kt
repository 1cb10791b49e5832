package profileevents

import app.insider.InsiderIdentified
import price.rules.ItemCollector

/** The bonus programme screen was opened. */
object BonusProgramOpenEvent : ItemCollector(), InsiderIdentified {
    override val productId: String = "bonus_program_open"
}
