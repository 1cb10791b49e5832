/*
 * Builds fixed service sections, each pairing an entity type with a Gson JsonArray of hand-made
 * JsonObject entities plus an id, optional title, total and deeplink. The banner comes from a
 * function and is rebuilt on every call from its index. Every other section is a property created
 * once when the object is first used and then shared by all readers. Keys and value kinds differ
 * by entity type, so each block mirrors the fields its type expects. In each section the total
 * equals the number of entities added to its array.
 */
package app.mockdata

import app.api.model22.ApiServiceSection
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import ru.belmevo.main.data.remote.model.ApiServiceSectionEntityType

object SectionStubs {

    /**
     * Returns a new banner section whose numbers all come from index. The index is appended to the
     * text 328 in the section id, entity id and slot, and it becomes ratioH against a fixed ratioW
     * of 328. For index 100 the id is banner328100, the slot is service_banner_slot_328100 and the
     * ratio is 328 by 100; index 0 gives ratioH 0.
     */
    fun bannerSection(index: Int): ApiServiceSection {
        return ApiServiceSection(
            id = "banner328$index",
            title = null,
            entityType = ApiServiceSectionEntityType.BANNER,
            entities = JsonArray().apply {
                add(
                    JsonObject().apply {
                        // The image path repeats 328 and the index, the same pair passed below as
                        // ratioW and ratioH.
                        add("image", JsonPrimitive("https://placekitten.com/328/$index"))
                        // Unlike the absolute image address, the link is a relative catalog path
                        // with a query string, and it differs from the section's scheme deeplink.
                        add("url", JsonPrimitive("/catalog/krossovki_?f-markers=new&icid=app!s-1!krossovki"))
                        add("id", JsonPrimitive("service_banner_id_328$index"))
                        add("slot", JsonPrimitive("service_banner_slot_328$index"))
                        // Both ratio values are JSON numbers, not strings, so readers can take
                        // them as integers.
                        add("ratioW", JsonPrimitive(328))
                        add("ratioH", JsonPrimitive(index))
                    }
                )
            },
            total = 1,
            deeplink = "shopapp://bribelia"
        )
    }

    /**
     * Entity keys are plain strings, so a misspelled key is not caught at compile time. Here ids
     * are strings, while the stream and bribelia entries use numeric ids.
     */
    val mediaSection = ApiServiceSection(
        id = "media1",
        title = "Медиа",
        entityType = ApiServiceSectionEntityType.MEDIA_ARTICLE,
        entities = JsonArray().apply {
            // Each article holds five string fields: id, dateCreate, image, title and url.
            // dateCreate is date-only year-month-day text without a time or zone.
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive("media_article_1"))
                    add("dateCreate", JsonPrimitive("2021-11-24"))
                    add("image", JsonPrimitive("https://img.setka.io/T7Lfs7L_E1KMzMRgRAgvpmJp441lAF2RATTDO2gGgiM/w:1080/q:88/plain/clients/CLIENT_ID/post_images/dhf_7DhvdJ-Y8VVg0I-mwA.png"))
                    add("title", JsonPrimitive("Как выбрать одежду для бега"))
                    add("url", JsonPrimitive("https://www.shop.example/media/articles/13265674/"))
                }
            )
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive("media_article_2"))
                    add("dateCreate", JsonPrimitive("2021-11-17"))
                    add("image", JsonPrimitive("https://img.setka.io/clients/CLIENT_ID/post_images/image5-1.png"))
                    add("title", JsonPrimitive("Как накачать пресс. 11 самых эффективных упражнений"))
                    add("url", JsonPrimitive("https://www.shop.example/media/articles/11581917/"))
                }
            )
            // Articles are not sorted by dateCreate: this third one is newer than the first two.
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive("media_article_3"))
                    add("dateCreate", JsonPrimitive("2022-09-29"))
                    add("image", JsonPrimitive("https://cdn.shop.example/upload/content/cmsgate/ru_sm/smprod/setkaio-upload/actual/P5076950(1).jpg"))
                    add("title", JsonPrimitive("Как выбрать велосипед по типу и росту для взрослых и детей"))
                    add("url", JsonPrimitive("https://www.shop.example/media/articles/11563068/"))
                }
            )
        },
        total = 3,
        deeplink = "shopapp://media"
    )

    /**
     * Live streams add the flags isActive and isEnded and a startDate written as full ISO-8601 UTC
     * text with a trailing Z, unlike the date-only dateCreate of the media articles.
     */
    val streamSection = ApiServiceSection(
        id = "stream1",
        title = "Live-трансляции",
        entityType = ApiServiceSectionEntityType.STREAM,
        entities = JsonArray().apply {
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive(1))
                    add("name", JsonPrimitive("Собираемся на тренировку с Demix и Иваном Петровым"))
                    add("image", JsonPrimitive("https://streamerce.ru/images/resized/stream-posters/-x600/22605.jpg"))
                    // The two entries cover the flag pairs true/false and false/false; no entry
                    // here sets isEnded to true.
                    add("isActive", JsonPrimitive(true))
                    add("isEnded", JsonPrimitive(false))
                    add("startDate", JsonPrimitive("2022-09-29T09:00:00Z"))
                    // Each streamUrl ends with the same number that appears in its image file
                    // name, not with the entity id.
                    add("streamUrl", JsonPrimitive("https://live.shop.example/stream/22605"))
                }
            )

            add(
                JsonObject().apply {
                    add("id", JsonPrimitive(2))
                    add("name", JsonPrimitive("Футбольная форма: рассказываем про технологии и экипировочные центры Вектор PRO"))
                    add("image", JsonPrimitive("https://streamerce.ru/images/resized/stream-posters/-x600/9487.jpg"))
                    add("isActive", JsonPrimitive(false))
                    add("isEnded", JsonPrimitive(false))
                    add("startDate", JsonPrimitive("2022-10-30T19:00:00Z"))
                    add("streamUrl", JsonPrimitive("https://live.shop.example/stream/9487"))
                }
            )
        },
        total = 2,
        deeplink = "shopapp://stream"
    )

    /**
     * Training entries carry only url, image and title, with no id key. Both use the same relative
     * url, which is also the section deeplink.
     */
    val trainingSection = ApiServiceSection(
        id = "training1",
        title = "Новые тренировки",
        entityType = ApiServiceSectionEntityType.TRAINING,
        entities = JsonArray().apply {
            add(
                JsonObject().apply {
                    add("url", JsonPrimitive("/news/workout"))
                    add("image", JsonPrimitive("https://placekitten.com/240/148"))
                    add("title", JsonPrimitive("Разминка перед бегом с Анной Смирновой"))
                },
            )
            add(
                JsonObject().apply {
                    add("url", JsonPrimitive("/news/workout"))
                    // The image numbers differ by one from the first entry's, so the two entries
                    // ask for different addresses.
                    add("image", JsonPrimitive("https://placekitten.com/241/149"))
                    add("title", JsonPrimitive("Растяжка с Олегом"))
                }
            )
        },
        total = 2,
        deeplink = "/news/workout"
    )

    /**
     * The bribelia type reuses the name "type" as a key inside each entity. This is a different
     * thing from the section's own type argument.
     */
    val bribeliaSection = ApiServiceSection(
        id = "training1",
        title = "Мероприятия",
        entityType = ApiServiceSectionEntityType.BRIBELIA_EVENT,
        entities = JsonArray().apply {
            // Each event holds a numeric id, image, title, type, format, a labels array and an
            // absolute url whose path ends with that same id, for example 654 here.
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive(654))
                    add("image", JsonPrimitive("https://www.shop.example/bribelia/images/1b8d0b8c-ce72-4ed5-b8e5-653fc954fefa.png?width=948"))
                    add("title", JsonPrimitive("Беговые тренировки с амбассадором Вектор PRO в Самаре"))
                    add("type", JsonPrimitive("Тренировка"))
                    add("format", JsonPrimitive("Офлайн"))
                    // labels is a nested JsonArray of plain strings. The three entries hold one,
                    // two and one labels, so the array length varies between entries.
                    add("labels", JsonArray().apply {
                        add(JsonPrimitive("Бонусы за участие"))
                    })
                    add("url", JsonPrimitive("https://www.shop.example/bribelia/events/654/"))
                }
            )

            add(
                JsonObject().apply {
                    add("id", JsonPrimitive(604))
                    add("image", JsonPrimitive("https://www.shop.example/bribelia/images/ff2ee01f-4b23-4fc2-8074-88928c6fadc6.png?width=948"))
                    add("title", JsonPrimitive("СБОР ПО ПЛАВАНИЮ В СОЧИ ДЛЯ НОВИЧКОВ, ПЛОВЦОВ СРЕДНЕГО УРОВНЯ И PRO"))
                    add("type", JsonPrimitive("Мероприятие"))
                    add("format", JsonPrimitive("Офлайн"))
                    add("labels", JsonArray().apply {
                        add(JsonPrimitive("Популярное"))
                        add(JsonPrimitive("Бонусы за участие"))
                    })
                    add("url", JsonPrimitive("https://www.shop.example/bribelia/events/604/"))
                }
            )

            add(
                JsonObject().apply {
                    add("id", JsonPrimitive(661))
                    add("image", JsonPrimitive("https://www.shop.example/bribelia/images/bfca98b6-611e-4d6e-834b-3f9806751f55.png?width=948"))
                    add("title", JsonPrimitive("Любительский теннис. Где и с кем играть?"))
                    add("type", JsonPrimitive("Лекция"))
                    // format stays a single string even when it names two modes, as here, whereas
                    // labels use an array.
                    add("format", JsonPrimitive("Офлайн / онлайн"))
                    add("labels", JsonArray().apply {
                        add(JsonPrimitive("+ 2000 бонусов"))
                    })
                    add("url", JsonPrimitive("https://www.shop.example/bribelia/events/661/"))
                }
            )
        },
        total = 3,
        deeplink = "shopapp://bribelia"
    )

    /**
     * Native trainings use string ids, a name, listImage, an isActive flag, a numeric duration, a
     * nested fitnessLevel object and a tags array of objects. The section links to a relative
     * path.
     */
    val trainingNativeSection = ApiServiceSection(
        id = "trainingNative",
        title = "Новые тренировки",
        entityType = ApiServiceSectionEntityType.TRAINING_NATIVE,
        entities = JsonArray().apply {
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive("1"))
                    add("name", JsonPrimitive("Проработка мышц спины, груди и рук"))
                    // This entry gives listImage as an empty string, while the other two entries
                    // give an image address.
                    add("listImage", JsonPrimitive(""))
                    add("isActive", JsonPrimitive(false))
                    // duration is a JSON number, whereas every id in this section, including the
                    // nested level and tag ids, is a string.
                    add("duration", JsonPrimitive(60))
                    // fitnessLevel is an object with its own id and name, not a plain value, so
                    // each entry nests a second level.
                    add("fitnessLevel", JsonObject().apply {
                        add("id", JsonPrimitive("123"))
                        add("name", JsonPrimitive("Средний уровень"))
                    })
                    // tags holds id/name objects, unlike the plain-string labels of events; each
                    // entry here has exactly one tag.
                    add("tags", JsonArray().apply {
                        add(
                            JsonObject().apply {
                                add("id", JsonPrimitive("1"))
                                add("name", JsonPrimitive("Мышцы и рельеф"))
                            }
                        )
                    })
                }
            )
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive("2"))
                    add("name", JsonPrimitive("Интенсивная жиросжигающая тренировка"))
                    add("listImage", JsonPrimitive("https://i.ibb.co/SXys9bm/Photo-1.png"))
                    add("isActive", JsonPrimitive(false))
                    add("duration", JsonPrimitive(187))
                    add("fitnessLevel", JsonObject().apply {
                        add("id", JsonPrimitive("12"))
                        add("name", JsonPrimitive("Низкий уровень"))
                    })
                    add("tags", JsonArray().apply {
                        add(
                            JsonObject().apply {
                                add("id", JsonPrimitive("2"))
                                add("name", JsonPrimitive("ВООБЩЕ ОГРОМНЫЙ ТЭГ ЖЭСТЬ"))
                            }
                        )
                    })
                }
            )
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive("3"))
                    add("name", JsonPrimitive("Просто бег"))
                    add("listImage", JsonPrimitive("https://i.ibb.co/W6jnDBR/Photo.png"))
                    // All isActive flags in this section are false.
                    add("isActive", JsonPrimitive(false))
                    add("duration", JsonPrimitive(365))
                    add("fitnessLevel", JsonObject().apply {
                        add("id", JsonPrimitive("1"))
                        add("name", JsonPrimitive("Высокий уровень"))
                    })
                    add("tags", JsonArray().apply {
                        add(
                            JsonObject().apply {
                                add("id", JsonPrimitive("3"))
                                add("name", JsonPrimitive("Круговая"))
                            }
                        )
                    })
                }
            )
        },
        total = 3,
        deeplink = "/trainings"
    )
}
