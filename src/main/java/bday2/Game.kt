package bday2

import java.time.OffsetDateTime
import ru.belmevo.bday.data.model.Currency
import ru.belmevo.bday.data.model.Prize

/**
 * Any of the three dates and all URLs may be null; currencies, status, flags and the prize list
 * are never null.
 */
data class Game constructor(
    val id: Int,
    val title: String,
    val startDate: OffsetDateTime?, // дата начала игры
    val endDate: OffsetDateTime?, // дата окончания игры
    val gameDate: OffsetDateTime?, // дата проведения игры
    val earnCurrency: Currency, // валюта, полученная за игру
    val totalCurrency: Currency, // общая сумма валюты
    val status: GameStatus, // текущий статус игры
    val isFinished: Boolean, // флаг показывающий закончилась ли игра или нет
    val isParticipating: Boolean, // флаг учавствует ли профиль в игре
    val isFinal: Boolean, // финал- не финал
    val streamUrl: String?, // адрес для перехода на стрим к играм
    val prizes: List<Prize>, // перечень призов в игре
    val winnersUrl: String?, // адрес для получения списка победителей
    val aboutGameUrl: String? // адрес на страницу о игре
)
