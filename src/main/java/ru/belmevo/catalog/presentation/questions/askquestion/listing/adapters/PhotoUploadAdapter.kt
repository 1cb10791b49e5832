/*
 * Shows the question's photo grid: an add slot plus picked photos, with at most PHOTO_LIMIT items
 * after addPhoto. The host fills it through addPhoto, updatePhoto, removePhoto and
 * removeFailedPhotos, and reads it back with getUploadedPhotos.
 */
package ru.belmevo.catalog.presentation.questions.askquestion.listing.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadItem
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadStatus
import ru.belmevo.catalog.presentation.questions.askquestion.listing.viewholders.AddPhotoViewHolder
import ru.belmevo.catalog.presentation.questions.askquestion.listing.viewholders.UploadedPhotoViewHolder

class PhotoUploadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PHOTO_LIMIT = 10
        private const val TYPE_ADD_PHOTO = 0
        private const val TYPE_UPLOADED_PHOTO = 1
    }

    private var items = mutableListOf<PhotoUploadItem>(PhotoUploadItem.AddPhoto)

    var onAddPhotoClickListener: () -> Unit = {}
    var onDeletePhotoClickListener: (position: Int) -> Unit = {}
    var onReloadClickListener: (PhotoUploadItem.UploadedPhoto) -> Unit = {}

    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is PhotoUploadItem.AddPhoto -> TYPE_ADD_PHOTO
            else -> TYPE_UPLOADED_PHOTO
        }

    override fun getItemCount(): Int = items.size

    /**
     * Listeners are captured when a holder is created, so assign them before the first layout;
     * later assignments do not reach existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_ADD_PHOTO -> AddPhotoViewHolder(parent, onAddPhotoClickListener)

            else -> UploadedPhotoViewHolder(
                parent,
                onDeletePhotoClickListener,
                onReloadClickListener,
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_ADD_PHOTO -> {
                (holder as AddPhotoViewHolder).bind()
            }
            else -> (holder as UploadedPhotoViewHolder).bind(items[position] as PhotoUploadItem.UploadedPhoto)
        }
    }

    fun addPhoto(item: PhotoUploadItem.UploadedPhoto) {

        // At the limit index 0 is dropped: with the add slot and nine photos, a tenth photo
        // replaces the slot.
        if (items.size == PHOTO_LIMIT) {
            items.removeAt(0)
        }

        items.add(item)

        notifyDataSetChanged()
    }

    fun removeFailedPhotos() {
        // Drops failed uploads and restores the slot when there is room; for example, ten photos
        // with two failures leave eight plus the slot.
        items = items.filterNot { it is PhotoUploadItem.UploadedPhoto && it.status == PhotoUploadStatus.FAILURE }.toMutableList()
        if (items.none { it is PhotoUploadItem.AddPhoto } && items.size < PHOTO_LIMIT) {
            items.add(0, PhotoUploadItem.AddPhoto)
        }
        notifyDataSetChanged()
    }

    fun removePhoto(position: Int) {
        items.removeAt(position)

        val uploadedItems = ArrayList(items.filterIsInstance<PhotoUploadItem.UploadedPhoto>())

        // Nine remaining photos is the count at which the slot goes back at index 0, as after
        // deleting one of ten photos.
        if (uploadedItems.size == PHOTO_LIMIT - 1) {
            items.add(0, PhotoUploadItem.AddPhoto)
        }

        notifyDataSetChanged()
    }

    fun updatePhoto(item: PhotoUploadItem.UploadedPhoto) {

        // Matches by id because status and serverId take part in data-class equality; an id not in
        // the list is ignored.
        val foundItem = items.find { it is PhotoUploadItem.UploadedPhoto && it.id == item.id }

        if (foundItem != null) {
            val index = items.indexOf(foundItem)
            items[index] = item
            notifyItemChanged(index)
        }
    }

    /**
     * Returns a new list without the add slot, so later adapter changes do not alter it.
     */
    fun getUploadedPhotos() = ArrayList(items.filterIsInstance<PhotoUploadItem.UploadedPhoto>())
}
