/*
 * Stores reading time in a private SharedPreferences file: a today counter tagged with a
 * yyyy-MM-dd date, an all-time minute total, and growth points derived from minutes. A session
 * stores its start time under a key built from its id. Ending the session turns the elapsed whole
 * minutes into one recordReadingTime call. That call handles the day rollover and all three
 * counter updates in a single asynchronous apply. Readers compare the stored date with today, so a
 * stale today counter reads as zero without anything being written.
 */
package com.albevex.xxmhly.comic.utils

import android.content.Context

/**
 * 阅读统计管理类
 * 用于记录和获取用户的阅读时长
 */
object ReadingStatsManager {
    
    private const val PREFS_NAME = "reading_stats"
    private const val KEY_TODAY_READING_MINUTES = "today_reading_minutes"
    private const val KEY_LAST_UPDATE_DATE = "last_update_date"
    private const val KEY_TOTAL_READING_MINUTES = "total_reading_minutes"
    private const val KEY_TOTAL_GROWTH_POINTS = "total_growth_points"  // 成长值（魂力）
    
    /**
     * 记录阅读时长（分钟）
     */
    fun recordReadingTime(context: Context, minutes: Int) {
        // Zero or negative input leaves every counter and the stored date untouched.
        if (minutes <= 0) return
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        
        // 获取今天的日期字符串
        val today = getTodayString()
        val lastUpdateDate = prefs.getString(KEY_LAST_UPDATE_DATE, "")
        
        // 如果是新的一天，重置今日阅读时长
        if (lastUpdateDate != today) {
            editor.putInt(KEY_TODAY_READING_MINUTES, 0)
            editor.putString(KEY_LAST_UPDATE_DATE, today)
        }
        
        // 更新今日阅读时长
        val todayMinutes = if (lastUpdateDate != today) 0 else prefs.getInt(KEY_TODAY_READING_MINUTES, 0)
        editor.putInt(KEY_TODAY_READING_MINUTES, todayMinutes + minutes)
        
        // 更新总阅读时长
        val totalMinutes = prefs.getInt(KEY_TOTAL_READING_MINUTES, 0)
        val newTotalMinutes = totalMinutes + minutes
        editor.putInt(KEY_TOTAL_READING_MINUTES, newTotalMinutes)
        
        // 更新成长值（魂力）：每45分钟 = 150成长值
        val totalGrowthPoints = prefs.getInt(KEY_TOTAL_GROWTH_POINTS, 0)
        // Multiplying as Long before dividing keeps precision and avoids Int overflow. Integer
        // division drops each call's remainder: 10 minutes gives 1500/45 = 33 points, and 45
        // minutes gives 150.
        val addedGrowthPoints = (minutes.toLong() * 150L / 45L).toInt()
        editor.putInt(KEY_TOTAL_GROWTH_POINTS, totalGrowthPoints + addedGrowthPoints)
        
        editor.apply()
    }
    
    /**
     * 获取今日阅读时长（分钟）
     */
    fun getTodayReadingMinutes(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val today = getTodayString()
        val lastUpdateDate = prefs.getString(KEY_LAST_UPDATE_DATE, "")
        
        // 如果是新的一天，返回0
        if (lastUpdateDate != today) {
            // The stale value stays stored until the next recordReadingTime resets it.
            return 0
        }
        
        return prefs.getInt(KEY_TODAY_READING_MINUTES, 0)
    }
    
    /**
     * 获取累计阅读时长（分钟）
     */
    fun getTotalReadingMinutes(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_TOTAL_READING_MINUTES, 0)
    }
    
    /**
     * 获取今日阅读时长（小时）
     */
    fun getTodayReadingHours(context: Context): Double {
        val minutes = getTodayReadingMinutes(context)
        return minutes / 60.0
    }
    
    /**
     * 获取累计阅读时长（小时）
     */
    fun getTotalReadingHours(context: Context): Double {
        val minutes = getTotalReadingMinutes(context)
        return minutes / 60.0
    }
    
    /**
     * 获取今天的日期字符串（格式：yyyy-MM-dd）
     */
    private fun getTodayString(): String {
        val calendar = java.util.Calendar.getInstance()
        val year = calendar.get(java.util.Calendar.YEAR)
        // Calendar months are zero-based, so January reads 0 and is shifted to 1. The date follows
        // the device's default time zone.
        val month = calendar.get(java.util.Calendar.MONTH) + 1
        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        return String.format("%04d-%02d-%02d", year, month, day)
    }
    
    /**
     * 开始记录阅读会话（记录开始时间）
     * @return 会话ID，用于后续结束会话时使用
     */
    fun startReadingSession(context: Context): String {
        // The id and the stored start time are the same millisecond clock reading, taken twice.
        val sessionId = System.currentTimeMillis().toString()
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putLong("session_$sessionId", System.currentTimeMillis()).apply()
        return sessionId
    }
    
    /**
     * 结束记录阅读会话（记录结束时间）
     * @param sessionId 会话ID
     */
    fun endReadingSession(context: Context, sessionId: String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val startTime = prefs.getLong("session_$sessionId", 0)
        
        // A missing key reads as 0, so an unknown or already-ended id does nothing.
        if (startTime > 0) {
            val endTime = System.currentTimeMillis()
            // Integer division drops partial minutes: 119 seconds gives 1, and under 60 seconds
            // records nothing. The key is still removed in both cases.
            val durationMinutes = ((endTime - startTime) / 60000).toInt()
            
            if (durationMinutes > 0) {
                recordReadingTime(context, durationMinutes)
            }
            
            // 清除会话记录
            prefs.edit().remove("session_$sessionId").apply()
        }
    }
    
    /**
     * 获取累计成长值（总魂力）
     */
    fun getTotalGrowthPoints(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_TOTAL_GROWTH_POINTS, 0)
    }
    
    /**
     * 直接设置累计成长值
     */
    fun setGrowthPoints(context: Context, points: Int) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // This overwrites the total rather than adding to it. Later recordReadingTime calls add
        // onto this value.
        prefs.edit().putInt(KEY_TOTAL_GROWTH_POINTS, points).apply()
    }
}
