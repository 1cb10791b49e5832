/*
 * Pairs the allowed values with the list of available images.
 */
package egc.model

data class EgcInfoData(val egcValues: EgcValue, val egcImages: List<EgcImage>)
