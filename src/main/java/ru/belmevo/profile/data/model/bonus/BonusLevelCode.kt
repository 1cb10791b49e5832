/*
 * Ties each bonus level code that Gson reads to two theme color attributes and an optional card
 * drawable.
 */
package ru.belmevo.profile.data.model.bonus

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import kz.belmevo.android.app.R

/**
 * The colors are theme attribute ids that must be resolved against a theme, not raw color values;
 * cardImage is null where a level has no card picture.
 */
enum class BonusLevelCode(
    @AttrRes val primaryColor: Int,
    @AttrRes val secondaryColor: Int,
    @DrawableRes val cardImage: Int?
) {
    @SerializedName("STANDARD")
    STANDARD(
        R.attr.smUiBonusLevelStandardPrimaryColor,
        R.attr.smUiBonusLevelStandardSecondaryColor,
        null
    ),

    @SerializedName("SILVER")
    SILVER(
        R.attr.smUiBonusLevelSilverPrimaryColor,
        R.attr.smUiBonusLevelSilverSecondaryColor,
        R.drawable.img_bonus_level_silver
    ),

    @SerializedName("GOLD")
    GOLD(
        R.attr.smUiBonusLevelGoldPrimaryColor,
        R.attr.smUiBonusLevelGoldSecondaryColor,
        R.drawable.img_bonus_level_gold
    ),

    /**
     * EMPLOYEE and TRAINER reuse the STANDARD colors and have no card image, so they render the
     * same as STANDARD.
     */
    @SerializedName("EMPLOYEE")
    EMPLOYEE(
        R.attr.smUiBonusLevelStandardPrimaryColor,
        R.attr.smUiBonusLevelStandardSecondaryColor,
        null
    ),

    @SerializedName("TRAINER")
    TRAINER(
        R.attr.smUiBonusLevelStandardPrimaryColor,
        R.attr.smUiBonusLevelStandardSecondaryColor,
        null
    );
}
