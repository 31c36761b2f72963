/*
 * Holds which of the front, visible and IR cameras are selected. It is made Parcelable by hand,
 * with each flag written as the int 1 or 0.
 */
package com.zentebex.rentetro.app.weight

import android.os.Parcel
import android.os.Parcelable

data class SelectData(var isSelectFront:Boolean,var isSelectVis:Boolean,var isSelectIR:Boolean): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelectFront) 1 else 0)
        parcel.writeInt(if (isSelectVis) 1 else 0)
        parcel.writeInt(if (isSelectIR) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectData> {
        /**
         * Reads in the same order writeToParcel writes: front, then visible, then IR. Any nonzero
         * int counts as true.
         */
        override fun createFromParcel(parcel: Parcel): SelectData {
            return SelectData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelectData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectData> = Creator()
    }

}
