package shortcuts

import androidx.core.graphics.drawable.IconCompat
import com.vk.superapp.api.dto.app.WebApiApplication

/**
 * Сущность для закрепления ярлыка на рабочем столе
 */
internal data class ShortcutInfo(
    val app: WebApiApplication,
    val icon: IconCompat
)
