/*
 * Holds one admin form with its link, signed flag and server date strings, and resolves a single
 * display date from them. It is written to and read from a Parcel field by field.
 */
package taldarel.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import taldarel.shared.helpers.strServerDate

data class AdminForm(
    var name: String,
    var url: String,
    var signed: Boolean,
    var first_live_date: String,
    var first_scheduled_date: String?
): Parcelable {
    /**
     * Prefers the scheduled date, falls back to the live date, and uses the current time when both
     * parse to null.
     */
    val date: Date get() { return this.first_scheduled_date?.strServerDate() ?: this.first_live_date.strServerDate() ?: Date(); }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Write order must match the read order in createFromParcel; signed goes in as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name);
        out.writeString(url);
        out.writeInt(if (signed) 1 else 0);
        out.writeString(first_live_date);
        out.writeString(first_scheduled_date);
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdminForm> = object : Parcelable.Creator<AdminForm> {
            override fun createFromParcel(source: Parcel): AdminForm {
                // The !! calls throw if a non-null field comes back null; only
                // first_scheduled_date may be null.
                return AdminForm(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString())
            }
            override fun newArray(size: Int): Array<AdminForm?> { return arrayOfNulls(size) }
        }
    }
}
