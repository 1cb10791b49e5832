package profile.data

import ru.belmevo.profile.data.db.entity.BonusShortInfoEntity

/**
 * DAO of the bonus_short_info table. Both operations suspend, so callers need a coroutine to use
 * them.
 */
interface ProfileWriter {
    suspend fun insert(entity: BonusShortInfoEntity)
    suspend fun clear()
}
