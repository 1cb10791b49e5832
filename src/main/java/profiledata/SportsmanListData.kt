/*
 * Carries a Sportsman list alongside the sportsmanMaxAmount integer.
 */
package profiledata

import ru.belmevo.profile.data.model.Sportsman

data class SportsmanListData(
    val sportsmanList: List<Sportsman>,
    val sportsmanMaxAmount: Int
)
