/*
 * Copies height, weight and shoe size from an API profile into Profile2, leaving each null when
 * the profile is null.
 */
package tracker.mapper

import app.api.model2.ApiProfile as ApiProfile2
import app.statistic.model.Profile2

class ReportMapper {

        fun mapReport(profile: ApiProfile2?): Profile2 {
            return Profile2(
                height = profile?.height,
                weight = profile?.weight,
                shoeSize = profile?.shoeSize
            )
        }
}
