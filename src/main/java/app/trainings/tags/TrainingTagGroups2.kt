/*
 * Builds a fixed, in-code filter profile for the trainings catalog made of three tag groups: goal,
 * fitness level and duration. Each group factory returns a new TrainingsTagsGroup2 holding its own
 * list of TrainingsTag2 values with ids, Russian titles and descriptions, color hex strings and
 * image addresses. The catalog property calls all three factories once when the object is
 * initialized, so it keeps its own instances, while later calls to the factories yield fresh,
 * separate objects. Duration tags also carry a minute range used to describe how long a training
 * lasts.
 */
package app.trainings.tags

import app.training.model.Profile2
import app.training.model.TrainingsTag2
import app.training.model.TrainingsTagRange2
import app.training.model.TrainingsTagsGroup2
import ru.belmevo.trainings.data.remote.model.ApiTrainingsTagsGroupType

/**
 * Being a Kotlin object, it is initialized once on first access; the factories read no state of
 * the object, so calling them from the catalog initializer is independent of declaration order.
 */
object TrainingTagGroups2 {

    /**
     * The profile starts unselected, and its groups are listed in the order goal, level, duration,
     * which is the order a consumer of tagGroups receives them in. Because this value is built
     * once, any mutation made to its groups or tags stays visible to every reader of catalog,
     * unlike the objects returned by a new factory call.
     */
    val catalog = Profile2(
        id = "7a2a428f-af23-40c2-baee-af8aaa843c4f",
        tagGroups = listOf(goalTagGroup(), levelTagGroup(), durationTagGroup()),
        isSelected = false,
    )

    /**
     * The goal group is the only group created with isSelected set to true, while all four of its
     * tags start unselected. Its tags set both an icon and a background image besides the colors,
     * and they leave tagRange unset, so whatever default TrainingsTag2 declares applies to them.
     */
    fun goalTagGroup() = TrainingsTagsGroup2(
        id = "goal_group_id",
        type = ApiTrainingsTagsGroupType.GOAL,
        title = "Цель",
        subTitle = "Каких целей вы хотите достичь?",
        isSelected = true,
        tags = listOf(
            TrainingsTag2(
                id = "goal_tag_id_1",
                title = "Мышцы и рельеф",
                description = "Мышцы и рельеф",
                backgroundColorHex = "#FFFFFF",
                isSelected = false,
                iconUrl = "https://i.ibb.co/5WNdB1s/Photo-min.png",
                backgroundImgUrl = "https://i.ibb.co/Jxhm1mG/Photo-2-min.png",
                backgroundFirstColorHex = "#FF00FF",
                backgroundSecondColorHex = "https://i.ibb.co/Jzmt8Zg/image.png",
            ),
            TrainingsTag2(
                id = "goal_tag_id_2",
                title = "Гибкость и восстановление",
                description = "Гибкость и восстановление",
                backgroundColorHex = "#000",
                isSelected = false,
                iconUrl = "https://i.ibb.co/g9Bzr6G/Photo-1-min.png",
                backgroundImgUrl = "https://i.ibb.co/WzPH6Ln/Photo-3-min.png",
                backgroundFirstColorHex = "#6928f2",
                backgroundSecondColorHex = "https://i.ibb.co/3BHn1kd/1.png",
            ),
            TrainingsTag2(
                id = "goal_tag_id_3",
                title = "Энергия и выносливость",
                description = "Энергия и выносливость",
                backgroundColorHex = "#000",
                isSelected = false,
                iconUrl = "https://i.ibb.co/7R6m3xL/Photo-4-min.png",
                backgroundImgUrl = "https://i.ibb.co/HFPPsRZ/Photo-6-min.png",
                backgroundFirstColorHex = "#f8343a",
                backgroundSecondColorHex = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag2(
                id = "goal_tag_id_4",
                title = "Стройность",
                description = "Стройность",
                backgroundColorHex = "#ffffff",
                isSelected = false,
                iconUrl = "https://i.ibb.co/8KDSfCT/Photo-5-min.png",
                backgroundImgUrl = "https://i.ibb.co/f82zZm9/Photo-7-min.png",
                backgroundFirstColorHex = "#59bf3b",
                backgroundSecondColorHex = "https://i.ibb.co/FsFSx2P/3.png",
            ),
        )
    )

    /**
     * The fitness level group passes tagRange = null explicitly at group level and offers three
     * tags ordered low, medium and high, each with a longer description of daily activity. Every
     * tag uses the same black and white colors, so the tags differ only in text and images.
     */
    fun levelTagGroup() = TrainingsTagsGroup2(
        id = "level_group_id",
        tagRange = null,
        type = ApiTrainingsTagsGroupType.FITNESS_LEVEL,
        isSelected = false,
        title = "Уровень нагрузки",
        subTitle = "Уровень нагрузки",
        tags = listOf(
            TrainingsTag2(
                id = "level_tag_id_1",
                title = "Низкий",
                description = "Не тренируюсь, провожу большую часть дня сидя",
                backgroundColorHex = "#000000",
                isSelected = false,
                iconUrl = "https://i.ibb.co/pzhVHPC/Frame-1948754923-2-min.png",
                backgroundImgUrl = "https://i.ibb.co/pzhVHPC/Frame-1948754923-2-min.png",
                backgroundFirstColorHex = "#ffffff",
                backgroundSecondColorHex = "https://i.ibb.co/Jzmt8Zg/image.png",
            ),
            TrainingsTag2(
                id = "level_tag_id_2",
                title = "Средний",
                description = "Не тренируюсь, но много двигаюсь в течении дня",
                backgroundColorHex = "#000000",
                isSelected = false,
                iconUrl = "https://i.ibb.co/sjg5hVZ/Group-1948754923-min.png",
                backgroundImgUrl = "https://i.ibb.co/sjg5hVZ/Group-1948754923-min.png",
                backgroundFirstColorHex = "#ffffff",
                backgroundSecondColorHex = "https://i.ibb.co/3BHn1kd/1.png",
            ),
            TrainingsTag2(
                id = "level_tag_id_3",
                title = "Высокий",
                description = "В мой распорядок дня входят тренировки",
                backgroundColorHex = "#000000",
                isSelected = false,
                iconUrl = "https://i.ibb.co/MGWj2MG/Group-1948754925-1-min.png",
                backgroundImgUrl = "https://i.ibb.co/MGWj2MG/Group-1948754925-1-min.png",
                backgroundFirstColorHex = "#ffffff",
                backgroundSecondColorHex = "https://i.ibb.co/B2JnPK1/2.png",
            ),
        ),
    )

    /**
     * Duration tags are the only ones given a TrainingsTagRange2, in minutes, matching their
     * titles: the first four have no minimum and maxima of 5, 10, 20 and 30, and the last has
     * minimum 30 and no maximum. A null end leaves that side open, so a 30-minute training falls
     * within both "up to 30" (max 30) and "from 30" (min 30). These tags set no icon or background
     * image.
     */
    fun durationTagGroup() = TrainingsTagsGroup2(
        id = "duration_group_id",
        type = ApiTrainingsTagsGroupType.DURATION,
        isSelected = false,
        title = "Сколько времени вы готовы потратить на тренировку?",
        subTitle = "Сколько времени вы готовы потратить на тренировку?",
        tags = listOf(
            TrainingsTag2(
                id = "duration_tag_id_1",
                title = "до 5 мин",
                description = "до 5 мин",
                backgroundColorHex = "#000000",
                isSelected = false,
                tagRange = TrainingsTagRange2(
                    min = null,
                    max = 5
                ),
                backgroundFirstColorHex = "#ffffff",
                backgroundSecondColorHex = "https://i.ibb.co/Jzmt8Zg/image.png",
            ),
            TrainingsTag2(
                id = "duration_tag_id_2",
                title = "до 10 мин",
                description = "до 10 мин",
                backgroundColorHex = "#000000",
                isSelected = false,
                tagRange = TrainingsTagRange2(
                    min = null,
                    max = 10
                ),
                backgroundFirstColorHex = "#ffffff",
                backgroundSecondColorHex = "https://i.ibb.co/3BHn1kd/1.png",
            ),
            TrainingsTag2(
                id = "duration_tag_id_3",
                title = "до 20 мин",
                description = "до 20 мин",
                backgroundColorHex = "#000000",
                isSelected = false,
                tagRange = TrainingsTagRange2(
                    min = null,
                    max = 20
                ),
                backgroundFirstColorHex = "#ffffff",
                backgroundSecondColorHex = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag2(
                id = "duration_tag_id_4",
                title = "до 30 мин",
                description = "до 30 мин",
                backgroundColorHex = "#000000",
                isSelected = false,
                tagRange = TrainingsTagRange2(
                    min = null,
                    max = 30
                ),
                backgroundFirstColorHex = "#ffffff",
                backgroundSecondColorHex = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag2(
                id = "duration_tag_id_5",
                title = "от 30 мин",
                description = "от 30 мин",
                backgroundColorHex = "#000000",
                isSelected = false,
                tagRange = TrainingsTagRange2(
                    min = 30,
                    max = null,
                ),
                backgroundFirstColorHex = "#ffffff",
                backgroundSecondColorHex = "https://i.ibb.co/B2JnPK1/2.png",
            ),
        ),
    )
}
