package ru.belmevo.documents.data.model

/**
 * Класс со статическими идентификаторами документов.
 */
public enum class DocumentId {

    /** об обработке персональных данных.       */
    PRIVACY,

    /**
     * Entries carry no data; name and ordinal come from the declaration, so renaming or reordering
     * changes what either yields.
     */
    CLUB_RULES,

    /** правила пользовательского контента      */
    USER_CONTENT_RULES,

    ABOUT_CLUB_PROGRAM,

    /** о подписках                             */
    SUBSCRIPTIONS,

    /** об оплате и доставке                    */
    PAYMENT_AND_DELIVERY,

    /** договор-оффер                           */
    OFFER,

    BEST_PRICE_GUARANTEE,

    /** политика обработки персональных данных  */
    PRIVACY_POLICY,

    ABOUT_CARD_PRO,

    /** шар ссылочька в реферальной программе   */
    SHARE_REFERRAL_LINK,

    REFERRAL_REGISTERED,

    /** извини, реферальной программы нет       */
    REFERRAL_PROGRAM_NOT_AVAILABLE,

    /** электронная подарочная карта            */
    EGC_INFO,

    EGC,

    /** инфа о наших скидках                    */
    PERS_PRICE,

    /** подтверждение емайла по ссылке          */
    CONFIRM_EMAIL,

    /** информаци о магазине                    */
    STORE_INFO,

    /** Сервисы                                 */
    SERVICE
}
