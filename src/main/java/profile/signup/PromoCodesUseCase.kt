/*
 * Returns the promo codes from PromoCodesRepository (imported as ProfileNetworkSource) as a
 * nullable list, ignoring params; a null from getPromoCodes reaches the caller unchanged.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import repository.PromoCodesRepository as ProfileNetworkSource
import ru.belmevo.profile.data.model.PromoCode as PromoCodeEntity
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class PromoCodesUseCase(private val promoCodesRepository: ProfileNetworkSource) :
    UseCaseUnary<InstanceHolder, List<PromoCodeEntity>?>() {

    override suspend fun execute(params: InstanceHolder) =
        promoCodesRepository.getPromoCodes()
}
