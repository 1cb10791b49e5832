package ru.ixrenia.sdk.api.network.entities

/** Colours and sizes of a campaign's form. */
data class Design(
    val bgColor: ColorType,
    val mainColor: ColorType,
    val iconColor: ColorType,
    val text01Color: ColorType,
    val text02Color: ColorType,
    val text03Color: ColorType,
    val errorColorPrimary: ColorType,
    val errorColorSecondary: ColorType,
    val inputBgColor: ColorType,
    val inputBorderColor: ColorType,
    val controlIconColor: ColorType,
    val controlBgColorActive: ColorType,
    val btnTextColor: ColorType,
    val btnBgColor: ColorType,
    val formBorderRadius: DimenType,
    val btnBorderRadius: DimenType,
    val lightNavigationBar: Boolean,
)
