/*
 * Models one entry of the media viewer, either a photo or a video, as a Parcelable so that lists
 * of them can travel in a Bundle. Every subtype writes its strings to the parcel in a fixed order.
 * Its CREATOR reads them back in that same order. getPreviewUrl gives callers one URL to show for
 * either kind.
 */
package ru.belmevo.catalog.presentation.mediaviewer

import android.os.Parcel
import android.os.Parcelable

sealed class MediaContentItem : Parcelable {

    class Photo(
        val photoPreviewUrl: String,
    ) : MediaContentItem() {

        /**
         * A photo keeps a single URL, so its full URL and its preview URL are the same string.
         */
        val photoUrl: String = photoPreviewUrl

        override fun describeContents() = 0

        /**
         * Only the preview URL is written, because photoUrl is rebuilt from it on read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(photoPreviewUrl)
        }

        override fun getPreviewUrl() = photoUrl

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
                // The non-null assertion throws if the parcel holds null where the URL was
                // expected.
                override fun createFromParcel(parcel: Parcel) = Photo(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
            }
        }
    }

    class Video(
        val videoPreviewUrl: String,
        val videoUrl: String,
    ) : MediaContentItem() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Write order must match createFromParcel: preview first, then the video URL; swapping
            // either side mixes the two up.
            out.writeString(videoPreviewUrl)
            out.writeString(videoUrl)
        }

        override fun getPreviewUrl() = videoPreviewUrl

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
                override fun createFromParcel(parcel: Parcel) =
                    Video(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Video>(size)
            }
        }
    }

    abstract fun getPreviewUrl(): String
}
