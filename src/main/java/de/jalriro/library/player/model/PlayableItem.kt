package de.jalriro.library.player.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of the player's playlist; parcelable, as the playlist travels to the playback service
 * in a bundle. The duration becomes known while it plays.
 */
data class PlayableItem(
    val id: String,
    val title: String,
    val subtitle: String,
    var duration: Long,
    val mediaURI: String,
    val artURL: String?,
    val type: MediaType
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; artURL is the only string
     * that may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeLong(duration)
        parcel.writeString(mediaURI)
        parcel.writeString(artURL)
        parcel.writeString(type.name)
    }

    override fun describeContents() = 0

    companion object {
        const val METADATA_KEY_TYPE = "METADATA_KEY_TYPE"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayableItem> {
            // Any null field except artURL fails the !!; an unknown type name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = PlayableItem(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong(),
                parcel.readString()!!, parcel.readString(), MediaType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<PlayableItem>(size)
        }
    }
}
