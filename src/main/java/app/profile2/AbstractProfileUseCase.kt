/*
 * Base for unary use cases that turn an InstanceHolder into LoyaltyInfo; subclasses must supply
 * the suspending execute.
 */
package app.profile2

import app.media.metadata.InstanceHolder
import app.profile.loyalty.LoyaltyInfo
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

abstract class AbstractProfileUseCase : UseCaseUnary<InstanceHolder, LoyaltyInfo>() {
    abstract override suspend fun execute(holder: InstanceHolder): LoyaltyInfo
}
