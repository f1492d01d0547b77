/*
 * Reads channel values from the application's manifest meta-data and returns null when a value is
 * absent or the lookup fails.
 */
package com.albevex.xxmhly.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object ChannelManager {

    /**
     * 从 meta-data 读取渠道 ID（channel_id）
     */
    fun getChannelId(context: Context): String? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data, and Bundle.getString also
            // returns null when the key is missing.
            appInfo.metaData?.getString("channel_id")
        } catch (e: Exception) {
            // Any exception is logged under the tag "App" and turned into null, so callers must
            // handle a missing channel.
            Log.e("App", "获取 channel_id 失败", e)
            null
        }
    }

    /**
     * 从 meta-data 读取渠道名称（channel_name）
     */
    fun getChannelName(context: Context): String? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            appInfo.metaData?.getString("channel_name")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_name 失败", e)
            null
        }
    }
}
