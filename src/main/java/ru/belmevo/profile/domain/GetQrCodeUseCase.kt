package ru.belmevo.profile.domain

import app.profile5.ProfileSyncStore
import bonus.ClubCard
import java.net.SocketTimeoutException
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Refreshes the loyalty card's QR code from the bonus short info (a response without a card is not
 * stored) and notes when it was refreshed.
 */
class GetQrCodeUseCase(
    private val getBonusShortInfoFromApiUseCase: GetBonusShortInfoFromApiUseCase,
    private val bonusRepository: ProfileSyncStore
) : UseCaseUnary<Unit, GetQrCodeUseCase.Result>() {

    sealed class Result {
        data class Success(val clubCard: ClubCard) : Result()
        object Timeout : Result()
        object Error : Result()
    }

    override suspend fun execute(params: Unit): Result {
        val clubCard = try {
            getBonusShortInfoFromApiUseCase.execute(GetBonusShortInfoFromApiUseCase.Params(storeNullQrCode = false)).clubCard
        } catch (e: SocketTimeoutException) {
            return Result.Timeout
        } ?: return Result.Error
        bonusRepository.lastSyncTime = System.currentTimeMillis()
        return Result.Success(clubCard)
    }
}
