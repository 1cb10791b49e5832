package game.mapper

import app.api.model4.ApiDrameRex
import extensions.orEmpty
import extensions.orZero
import ru.belmevo.game.data.model.DrameRex

class DrameRexMapper {
    /**
     * A null input still yields a DrameRex: code, image and type are empty, value is zero, and
     * cover and animation stay null.
     */
    fun toDrameRex(apiDrameRex: ApiDrameRex?): DrameRex =
        DrameRex(
            code = apiDrameRex?.code.orEmpty(),
            value = apiDrameRex?.value.orZero(),
            image = apiDrameRex?.image.orEmpty(),
            imageCover = apiDrameRex?.imageCover,
            spinAnimation = apiDrameRex?.spinAnimation,
            type = apiDrameRex?.type.orEmpty()
        )
}
