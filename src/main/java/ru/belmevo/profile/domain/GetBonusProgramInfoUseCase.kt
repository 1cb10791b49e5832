/*
 * Assembles the bonus program screen from sequential ProfileSyncStore reads: events for the coming
 * year, also mapped to bar chart items; settings; default settings as progress; and orders from
 * the past year. Everything is packed into one BonusContent, an analytics event carrying its bonus
 * info is sent, and the content is returned.
 */
package ru.belmevo.profile.domain

import analyticsevents.BonusInfoEvent
import app.analytics6.ViewActionBatch
import bs0.BarChartItem
import extensions.capitalizeFirstLetter as capitalizeFirst
import format.formatIntegerRu
import app.format.toEpochMillis
import app.media.metadata.InstanceHolder
import app.profile5.ProfileSyncStore
import bonus.BonusContent
import bonus.BonusShortInfo
import profile.ProfileDateFormatter
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import java.time.LocalDate
import java.util.Locale

/**
 * Получение информации о бонусной программе.
 */
class GetBonusProgramInfoUseCase(
    /**
     * Отправка события аналитики Бонус
     */
    private val analyticTracker: ViewActionBatch,
    private val bonusRepository: ProfileSyncStore,

    private val dateFormatter: ProfileDateFormatter,
) : UseCaseUnary<InstanceHolder, BonusContent>() {

    override suspend fun execute(params: InstanceHolder): BonusContent {
        val now = LocalDate.now()
        // Events are read from today to the same date next year, while orders below cover the year
        // back to today.
        val nextYear = LocalDate.now().plusYears(1)
        //Загрузка детальной статистики бонусов
        val detailBonus = bonusRepository.getEventsBetween(
            from = now,
            to = nextYear
        )
        //Данные для бар чарта
        val detalChartItems = detailBonus.map {
            // Each event becomes one chart item, keeping the list order. shortMonth capitalizes
            // the formatted month by the default locale, drops dots and keeps three characters, so
            // a formatted "янв." becomes "Янв"; a result shorter than three characters makes
            // substring throw.
            BarChartItem(
                value = it.amount,
                valueText = it.amount.formatIntegerRu(),
                date = it.date,
                shortMonth = dateFormatter.monthShortFormatter
                    .format(it.date.toEpochMillis())
                    .capitalizeFirst(Locale.getDefault())
                    .replace(".", "")
                    .substring(0, 3),
                month = dateFormatter.monthFullFormatter.format(it.date.toEpochMillis())
                    .capitalizeFirst(Locale.getDefault()),
                dayText = dateFormatter.dayFormatter.format(it.date)
            )
        }
        //Загрузка бонусной программы из сети
        val bonusInfo:BonusShortInfo = bonusRepository.getSettings()
        //Прогресс бонусной программы
        val programProgress = bonusRepository.getDefaultSettings()
        //История заказов за последний год
        val ordersHistory = bonusRepository.getOrdersBetween(
            LocalDate.now().minusYears(1),
            LocalDate.now()
        )
        val bonusContent = BonusContent(
            bonusInfo = bonusInfo,
            programProgress = programProgress,
            bonusDetailItems = detailBonus,
            detailChartItems = detalChartItems,
            history = ordersHistory
        )
        // The event is sent only after every read has returned; if any repository call throws,
        // nothing is dispatched.
        analyticTracker.dispatch(BonusInfoEvent(bonusContent.bonusInfo))
        return bonusContent
    }
}
