/*
 * Describes a sports event in JSON form with its start time, competitors, league, markets, live
 * and completed flags, result, and an attached bet and payout. Three more properties, name,
 * description and shareLink, sit in the class body with fixed default values. Because of this, the
 * equals, hashCode and toString written below replace the data-class versions, which would cover
 * only constructor properties, and bring those three in as well.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * Every property is nullable, so callers must handle any JSON key that is missing. Only the
 * constructor list drives copy() and the componentN functions, so a copy never carries over
 * changed name, description or shareLink values.
 */
public data class ApiBetsEvent(@SerializedName("id") public val id: String?, @SerializedName("startDate") public val startDate: LocalDateTime?, @SerializedName("competitors") public val competitors: List<ApiCompetitor>?, @SerializedName("league") public val league: ApiLeague?, @SerializedName("markets") public val markets: List<ApiMarket>?, @SerializedName("isLive") public val isLive: Boolean?, @SerializedName("isCompleted") public val isCompleted: Boolean?, @SerializedName("result") public val result: ApiEventResult?, @SerializedName("bet") public val bet: ApiBet?, @SerializedName("betPayout") public val betPayout: Int?) {
    @SerializedName("name")
    public val name: String? = "Матч ЦСКА — Спартак"
    @SerializedName("description")
    public val description: String? = "Лужники, 1/4 финала Текстовое описание матча и необходимая информация которую можно заложить в то описание"
    @SerializedName("shareLink")
    public val shareLink: String? = ""

    // name, description and shareLink may be overwritten by deserialization, so they take part in equality
    public override fun equals(other: Any?): Boolean {
        // The same instance returns true at once, without comparing all thirteen properties.
        if (this === other) return true
        if (other !is ApiBetsEvent) return false
        return id == other.id &&
            name == other.name &&
            description == other.description &&
            startDate == other.startDate &&
            competitors == other.competitors &&
            league == other.league &&
            markets == other.markets &&
            isLive == other.isLive &&
            isCompleted == other.isCompleted &&
            result == other.result &&
            bet == other.bet &&
            betPayout == other.betPayout &&
            shareLink == other.shareLink
    }

    /**
     * Folds all thirteen properties in the same order that equals compares them, multiplying by 31
     * at each step, with Int overflow wrapping and null counting as 0. If only id is set, with
     * hash h, the result is h times 31 to the 12th; all nulls give 0.
     */
    public override fun hashCode(): Int {
        var hash: Int = id?.hashCode() ?: 0
        hash = hash * 31 + (name?.hashCode() ?: 0)
        hash = hash * 31 + (description?.hashCode() ?: 0)
        hash = hash * 31 + (startDate?.hashCode() ?: 0)
        hash = hash * 31 + (competitors?.hashCode() ?: 0)
        hash = hash * 31 + (league?.hashCode() ?: 0)
        hash = hash * 31 + (markets?.hashCode() ?: 0)
        hash = hash * 31 + (isLive?.hashCode() ?: 0)
        hash = hash * 31 + (isCompleted?.hashCode() ?: 0)
        hash = hash * 31 + (result?.hashCode() ?: 0)
        hash = hash * 31 + (bet?.hashCode() ?: 0)
        hash = hash * 31 + (betPayout?.hashCode() ?: 0)
        hash = hash * 31 + (shareLink?.hashCode() ?: 0)
        return hash
    }

    /**
     * Lists the body properties name, description and shareLink next to the constructor ones, in
     * equals order rather than declaration order.
     */
    public override fun toString(): String {
        return "ApiBetsEvent(id=" + id + ", name=" + name + ", description=" + description +
            ", startDate=" + startDate + ", competitors=" + competitors + ", league=" + league +
            ", markets=" + markets + ", isLive=" + isLive + ", isCompleted=" + isCompleted +
            ", result=" + result + ", bet=" + bet + ", betPayout=" + betPayout +
            ", shareLink=" + shareLink + ")"
    }
}
