/*
 * Carries version-upgrade and ad-slot settings so they can pass between Android components as a
 * Parcelable. writeToParcel writes the eleven fields in declaration order, and CREATOR reads them
 * back in that same order, so the two sequences must always change together.
 */
package com.albevex.xxmhly.homepage.bean

import android.os.Parcel
import android.os.Parcelable

data class UpgradeBean(
    val status:Int, // 是否要更新版本
    val version:String,// 版本号
    val versionStatus:Int, // 版本更新状态
    val versionNote:String,// 版本更新日志
    val pathUrl:String,// app下载路径
    val adId:String,// 广告位id
    val splashAd:String,// 开屏广告
    val rewardAd:String,// 激励广告
    val feedAd:String,// 信息流广告
    val screenAd:String,// 插屏广告
    val adNum:Int // 信息流间隔
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints and strings are written interleaved, exactly as the constructor lists them. Adding,
     * removing or reordering a field here without the same change in createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeString(version)
        out.writeInt(versionStatus)
        out.writeString(versionNote)
        out.writeString(pathUrl)
        out.writeString(adId)
        out.writeString(splashAd)
        out.writeString(rewardAd)
        out.writeString(feedAd)
        out.writeString(screenAd)
        out.writeInt(adNum)
    }

    companion object CREATOR : Parcelable.Creator<UpgradeBean> {
        /**
         * Each readString()!! holds because every string field is a non-null String when it is
         * written.
         */
        override fun createFromParcel(parcel: Parcel): UpgradeBean {
            return UpgradeBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpgradeBean?> {
            return arrayOfNulls(size)
        }
    }

}
