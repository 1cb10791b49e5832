/*
 * Pairs an offer name with one of six fixed categories, with equality and hashing over both
 * fields.
 */
package ru.belmevo.profile.data.model

class CommercialOffer(
    val name: String,
    val type: Type,
) {
    enum class Type {
        DISTRIBUTION,
        RETAIL,
        ADS_MARKETING,
        LEGAL_QUESTIONS,
        FINANCE_AUDIT,
        INFORMATION_TECHNOLOGIES,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommercialOffer) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    /**
     * An enum's hashCode is its identity hash, so this value is stable within a process but can
     * differ between runs.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "CommercialOffer(name=$name, type=$type)"

}
