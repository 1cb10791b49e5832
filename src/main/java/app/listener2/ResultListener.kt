/*
 * Callback interface that receives an AnalyticBanner through its single accept method.
 */
package app.listener2

import banneranalytics.AnalyticBanner

interface ResultListener {
    fun accept(data: AnalyticBanner)
}
