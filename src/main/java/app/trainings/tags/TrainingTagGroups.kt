/*
 * Provides a fixed, in-code catalogue of six training filter groups. Each is a TrainingsTagsGroup
 * holding a list of TrainingsTag entries with titles, colours, image addresses and optional range
 * pairs. Nothing is loaded or computed: every value is a literal, built when a TrainingTagGroups
 * instance is constructed, in declaration order from goalGroup to equipmentGroup. Every tag starts
 * with selectedRange set to null, so any selection state has to come from code that reads these
 * groups. Only goalGroup sets isSingleSelection to true; the other five allow several tags by that
 * flag. Group types come from ApiTrainingsTagsGroupType in the remote model package, so these
 * groups carry the same type values as remote data.
 */
package app.trainings.tags

import app.training.model.TrainingsTag
import app.training.model.TrainingsTagRange
import app.training.model.TrainingsTagsGroup
import ru.belmevo.trainings.data.remote.model.ApiTrainingsTagsGroupType

/**
 * Exposes the groups as public read-only properties and has no methods and no constructor
 * parameters. Each instance calls the group and tag constructors again, so two instances hold
 * separate objects rather than one shared set. Tag ids use a per-group prefix followed by a
 * counter that starts at 1, which keeps every id distinct across all six groups. A new tag should
 * continue its own group's counter to keep ids distinct. Nothing in the class links one group to
 * another; callers pick the property they need.
 */
class TrainingTagGroups {
    /**
     * Goal group has four tags, no availableRange on any tag and null group background images, and
     * is the only group with isSingleSelection true. Each tag's title equals its subTitle. Here,
     * unlike the fixed "#000000" used in most other groups, tagColor changes from tag to tag. It
     * appears in both three-digit and six-digit forms and in both upper and lower case, so
     * anything that parses this field receives all of these forms. isTextColorDark is true for the
     * first and third tags and false for the second and fourth.
     */
    val goalGroup = TrainingsTagsGroup(
        id = "goal_group_id",
        type = ApiTrainingsTagsGroupType.GOAL,
        title = "Цель",
        subtitle = "Каких целей вы хотите достичь?",
        maleBackgroundImage = null,
        femaleBackgroundImage = null,
        isSingleSelection = true,
        tags = listOf(
            TrainingsTag(
                id = "goal_tag_id_1",
                title = "Мышцы и рельеф",
                subTitle = "Мышцы и рельеф",
                tagColor = "#FFFFFF",
                availableRange = null,
                selectedRange = null,
                isTextColorDark = true,
                iconUrl = "https://i.ibb.co/5WNdB1s/Photo-min.png",
                backgroundUrl = "https://i.ibb.co/Jxhm1mG/Photo-2-min.png",
                backgroundColor = "#FF612F",
                ruteBack = "https://i.ibb.co/Jzmt8Zg/image.png",
            ),
            TrainingsTag(
                id = "goal_tag_id_2",
                title = "Гибкость и восстановление",
                subTitle = "Гибкость и восстановление",
                tagColor = "#000",
                availableRange = null,
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/g9Bzr6G/Photo-1-min.png",
                backgroundUrl = "https://i.ibb.co/WzPH6Ln/Photo-3-min.png",
                backgroundColor = "#6928f2",
                ruteBack = "https://i.ibb.co/3BHn1kd/1.png",
            ),
            TrainingsTag(
                id = "goal_tag_id_3",
                title = "Энергия и выносливость",
                subTitle = "Энергия и выносливость",
                tagColor = "#000",
                availableRange = null,
                selectedRange = null,
                isTextColorDark = true,
                iconUrl = "https://i.ibb.co/7R6m3xL/Photo-4-min.png",
                backgroundUrl = "https://i.ibb.co/HFPPsRZ/Photo-6-min.png",
                backgroundColor = "#f8343a",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag(
                id = "goal_tag_id_4",
                title = "Стройность",
                subTitle = "Стройность",
                tagColor = "#ffffff",
                availableRange = null,
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/8KDSfCT/Photo-5-min.png",
                backgroundUrl = "https://i.ibb.co/f82zZm9/Photo-7-min.png",
                backgroundColor = "#59bf3b",
                ruteBack = "https://i.ibb.co/FsFSx2P/3.png",
            )
        )
    )

    /**
     * Fitness-level group with three tags, where subTitle holds a longer description than title,
     * unlike most other groups where the two match. availableRange is null on all three tags, so
     * this group carries no range pairs. Each tag uses the same address for both iconUrl and
     * backgroundUrl. The three ruteBack values repeat the first three ruteBack values of goalGroup
     * in the same order. isSingleSelection is false, so the flag allows more than one level to be
     * chosen.
     */
    val levelGroup = TrainingsTagsGroup(
        id = "level_group_id",
        type = ApiTrainingsTagsGroupType.FITNESS_LEVEL,
        title = "Уровень нагрузки",
        subtitle = "Уровень нагрузки",
        maleBackgroundImage = null,
        femaleBackgroundImage = null,
        isSingleSelection = false,
        tags = listOf(
            TrainingsTag(
                id = "level_tag_id_1",
                title = "Низкий",
                subTitle = "Я почти не занимаюсь спортом",
                tagColor = "#000000",
                availableRange = null,
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/pzhVHPC/Frame-1948754923-2-min.png",
                backgroundUrl = "https://i.ibb.co/pzhVHPC/Frame-1948754923-2-min.png",
                backgroundColor = "#DDFFFF",
                ruteBack = "https://i.ibb.co/Jzmt8Zg/image.png",
            ),
            TrainingsTag(
                id = "level_tag_id_2",
                title = "Средний",
                subTitle = "Я тренируюсь до 2 часов в неделю",
                tagColor = "#000000",
                availableRange = null,
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/sjg5hVZ/Group-1948754923-min.png",
                backgroundUrl = "https://i.ibb.co/sjg5hVZ/Group-1948754923-min.png",
                backgroundColor = "#EEFFEE",
                ruteBack = "https://i.ibb.co/3BHn1kd/1.png",
            ),
            TrainingsTag(
                id = "level_tag_id_3",
                title = "Высокий",
                subTitle = "Регулярно занимаюсь спортом",
                tagColor = "#000000",
                availableRange = null,
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/MGWj2MG/Group-1948754925-1-min.png",
                backgroundUrl = "https://i.ibb.co/MGWj2MG/Group-1948754925-1-min.png",
                backgroundColor = "#FFFFDD",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            )
        )
    )

    /**
     * Muscle-group tags are the first to carry availableRange, built as pairs with one side null.
     * The first four tags put null first and 5, 10, 20, 30 second, and the fifth flips to (30,
     * null). Category, duration and equipment reuse this same progression. This group and
     * categoryGroup are the only ones with non-null maleBackgroundImage and femaleBackgroundImage;
     * here both hold addresses. Only the first tag has isTextColorDark true. Each tag takes its
     * iconUrl and backgroundUrl from two different addresses.
     */
    val muscleGroup = TrainingsTagsGroup(
        id = "muscle_group_id",
        type = ApiTrainingsTagsGroupType.MUSCLE_GROUPS,
        title = "Группы мышц",
        subtitle = "Группы мышц",
        maleBackgroundImage = "https://i.ibb.co/4mH5RQJ/bg-male-muscles.png",
        femaleBackgroundImage = "https://i.ibb.co/mqJtZYR/bg-female-muscles.png",
        isSingleSelection = false,
        tags = listOf(
            TrainingsTag(
                id = "muscle_tag_id_1",
                title = "Плечи и спина",
                subTitle = "Плечи и спина",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 5),
                selectedRange = null,
                isTextColorDark = true,
                iconUrl = "https://i.ibb.co/GCt5qPc/bg-male-back-and-shoulders.png",
                backgroundUrl = "https://i.ibb.co/QN2144H/bg-female-back-and-shoulders.png",
                backgroundColor = "#FFEEEE",
                ruteBack = "https://i.ibb.co/Jzmt8Zg/image.png",
            ),
            TrainingsTag(
                id = "muscle_tag_id_2",
                title = "Грудь",
                subTitle = "Грудь",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 10),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/nM0G7Ns/bg-male-chest.png",
                backgroundUrl = "https://i.ibb.co/68dWfB8/bg-female-chest.png",
                backgroundColor = "#EDFFED",
                ruteBack = "https://i.ibb.co/3BHn1kd/1.png",
            ),
            TrainingsTag(
                id = "muscle_tag_id_3",
                title = "Руки",
                subTitle = "Руки",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 20),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/3Y3vGn3/bg-male-arms.png",
                backgroundUrl = "https://i.ibb.co/gr9gWdN/bg-female-arms.png",
                backgroundColor = "#FFFFED",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag(
                id = "muscle_tag_id_4",
                title = "Пресс",
                subTitle = "Пресс",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 30),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/tpxsWj4/bg-male-abs.png",
                backgroundUrl = "https://i.ibb.co/LpjgPG7/bg-female-abs.png",
                backgroundColor = "#FFEEED",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag(
                id = "muscle_tag_id_5",
                title = "Ягодицы и ноги",
                subTitle = "Ягодицы и ноги",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(30, null),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/HYVQN6Z/bg-male-legs.png",
                backgroundUrl = "https://i.ibb.co/7kTwbb9/bg-female-legs.png",
                backgroundColor = "#EEDDEE",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
        )
    )

    /**
     * Training categories, five tags. Apart from titles and backgroundColor, each tag repeats the
     * availableRange, iconUrl, backgroundUrl, isTextColorDark and ruteBack of the muscleGroup tag
     * with the same counter. For example, category_tag_id_1 and muscle_tag_id_1 both have (null,
     * 5) and isTextColorDark true. The two lists are independent literals, so an edit to one
     * group's images or ranges does not carry over to the other. The third tag is the only one
     * here whose subTitle differs from its title, because it drops the second half of the title.
     */
    val categoryGroup = TrainingsTagsGroup(
        id = "category_group_id",
        type = ApiTrainingsTagsGroupType.CATEGORY,
        title = "Направления",
        subtitle = "Направления тренировок",
        maleBackgroundImage = "",
        femaleBackgroundImage = "",
        isSingleSelection = false,
        tags = listOf(
            TrainingsTag(
                id = "category_tag_id_1",
                title = "Силовые",
                subTitle = "Силовые",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 5),
                selectedRange = null,
                isTextColorDark = true,
                iconUrl = "https://i.ibb.co/GCt5qPc/bg-male-back-and-shoulders.png",
                backgroundUrl = "https://i.ibb.co/QN2144H/bg-female-back-and-shoulders.png",
                backgroundColor = "#FFDDFF",
                ruteBack = "https://i.ibb.co/Jzmt8Zg/image.png",
            ),
            TrainingsTag(
                id = "category_tag_id_2",
                title = "Танцевальные",
                subTitle = "Танцевальные",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 10),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/nM0G7Ns/bg-male-chest.png",
                backgroundUrl = "https://i.ibb.co/68dWfB8/bg-female-chest.png",
                backgroundColor = "#DDFFEE",
                ruteBack = "https://i.ibb.co/3BHn1kd/1.png",
            ),
            TrainingsTag(
                id = "category_tag_id_3",
                title = "Растяжка и йога",
                subTitle = "Растяжка",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 20),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/3Y3vGn3/bg-male-arms.png",
                backgroundUrl = "https://i.ibb.co/gr9gWdN/bg-female-arms.png",
                backgroundColor = "#EEEEEE",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag(
                id = "category_tag_id_4",
                title = "Интервальные",
                subTitle = "Интервальные",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 30),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/tpxsWj4/bg-male-abs.png",
                backgroundUrl = "https://i.ibb.co/LpjgPG7/bg-female-abs.png",
                backgroundColor = "#FEFEDD",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag(
                id = "category_tag_id_5",
                title = "Body&mind",
                subTitle = "Body&mind",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(30, null),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/HYVQN6Z/bg-male-legs.png",
                backgroundUrl = "https://i.ibb.co/7kTwbb9/bg-female-legs.png",
                backgroundColor = "#FFEEDD",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
        )
    )

    /**
     * Duration group, five tags, where the range pairs follow the titles. "до 5 мин" (up to 5 min)
     * has (null, 5), the next tags have 10, 20 and 30 in the second slot, and "от 30 мин" (from 30
     * min) has (30, null). So 30 appears in both the fourth and fifth tags, once in each slot.
     * iconUrl and backgroundUrl are null on every tag, and both group background images are null.
     * These tags therefore carry only titles, colours, ranges and ruteBack. The first and fourth
     * tags share the same backgroundColor.
     */
    val durationGroup = TrainingsTagsGroup(
        id = "duration_group_id",
        type = ApiTrainingsTagsGroupType.DURATION,
        title = "Длительность",
        subtitle = "Сколько времени вы готовы потратить на тренировку?",
        maleBackgroundImage = null,
        femaleBackgroundImage = null,
        isSingleSelection = false,
        tags = listOf(
            TrainingsTag(
                id = "duration_tag_id_1",
                title = "до 5 мин",
                subTitle = "до 5 мин",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 5),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = null,
                backgroundUrl = null,
                backgroundColor = "#DDEEFF",
                ruteBack = "https://i.ibb.co/Jzmt8Zg/image.png",
            ),
            TrainingsTag(
                id = "duration_tag_id_2",
                title = "до 10 мин",
                subTitle = "до 10 мин",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 10),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = null,
                backgroundUrl = null,
                backgroundColor = "#FFFFDD",
                ruteBack = "https://i.ibb.co/3BHn1kd/1.png",
            ),
            TrainingsTag(
                id = "duration_tag_id_3",
                title = "до 20 мин",
                subTitle = "до 20 мин",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 20),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = null,
                backgroundUrl = null,
                backgroundColor = "#EDDEED",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag(
                id = "duration_tag_id_4",
                title = "до 30 мин",
                subTitle = "до 30 мин",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 30),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = null,
                backgroundUrl = null,
                backgroundColor = "#DDEEFF",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
            TrainingsTag(
                id = "duration_tag_id_5",
                title = "от 30 мин",
                subTitle = "от 30 мин",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(30, null),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = null,
                backgroundUrl = null,
                backgroundColor = "#EEFFDD",
                ruteBack = "https://i.ibb.co/B2JnPK1/2.png",
            ),
        )
    )

    /**
     * Equipment group, the largest with six tags. Ranges follow the 5, 10, 20, 30 progression for
     * the first four tags. The fifth and sixth tags both use (30, null), so two tags here have
     * identical range pairs and can only be told apart by id or title. backgroundUrl is null on
     * every tag while iconUrl is always set. For the first three tags, ruteBack repeats the
     * iconUrl value exactly.
     */
    val equipmentGroup = TrainingsTagsGroup(
        id = "equipment_group_id",
        type = ApiTrainingsTagsGroupType.EQUIPMENT,
        title = "Инвентарь",
        subtitle = "Инвентарь для тренировок",
        maleBackgroundImage = null,
        femaleBackgroundImage = null,
        isSingleSelection = false,
        tags = listOf(
            TrainingsTag(
                id = "equipment_tag_id_1",
                title = "Коврик",
                subTitle = "Коврик",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 5),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/Hr4SYfh/Photo-7.png",
                backgroundUrl = null,
                backgroundColor = "#DDDDFF",
                ruteBack = "https://i.ibb.co/Hr4SYfh/Photo-7.png",
            ),
            TrainingsTag(
                id = "equipment_tag_id_2",
                title = "Гантели",
                subTitle = "Гантели",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 10),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/R7Wpqfj/Photo-8.png",
                backgroundUrl = null,
                backgroundColor = "#DDFFDD",
                ruteBack = "https://i.ibb.co/R7Wpqfj/Photo-8.png",
            ),
            TrainingsTag(
                id = "equipment_tag_id_3",
                title = "Блоки",
                subTitle = "Блоки",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 20),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/DYJs3k8/Photo-9.png",
                backgroundUrl = null,
                backgroundColor = "#DDFFBB",
                ruteBack = "https://i.ibb.co/DYJs3k8/Photo-9.png",
            ),
            TrainingsTag(
                id = "equipment_tag_id_4",
                title = "Ленты и эспандеры",
                subTitle = "Ленты и эспандеры",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(null, 30),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/sV3xzVm/Photo-10.png",
                backgroundUrl = null,
                backgroundColor = "#DDDDDD",
                ruteBack = "",
            ),
            TrainingsTag(
                id = "equipment_tag_id_5",
                title = "Массажеры",
                subTitle = "Массажеры",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(30, null),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/6tLNLLB/Photo-11.png",
                backgroundUrl = null,
                backgroundColor = "#FFFFBB",
                ruteBack = "",
            ),
            TrainingsTag(
                id = "equipment_tag_id_6",
                title = "Степ- платформа",
                subTitle = "Степ- платформа",
                tagColor = "#000000",
                availableRange = TrainingsTagRange(30, null),
                selectedRange = null,
                isTextColorDark = false,
                iconUrl = "https://i.ibb.co/DYDRz1w/Photo-12.png",
                backgroundUrl = null,
                backgroundColor = "#FFBBFF",
                ruteBack = "",
            ),
        )
    )
}
