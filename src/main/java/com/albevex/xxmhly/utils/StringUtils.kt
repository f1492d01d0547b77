package com.albevex.xxmhly.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.content.FileProvider
import com.drake.net.NetConfig
import java.io.File

object StringUtils {
    //字符串转图像
    fun stringToBitmap(string: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val bitmapArray: ByteArray = Base64.decode(string, Base64.DEFAULT)
            bitmap =
                BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    @get:SuppressLint("WrongConstant")
    val appVersionCode: Int
        /**
         * Return the version code of this application.
         *
         * @return the version code of this application. 返回-1表示异常
         */
        get() = getAppVersionCode(NetConfig.app.packageName)

    @SuppressLint("WrongConstant")
    fun getAppVersionCode(packageName: String?): Int {
        // Null, empty or whitespace-only names return -1 without a package lookup, which also
        // makes the later non-null assertion safe.
        if (isSpace(packageName)) return -1
        try {
            val pm: PackageManager =
                NetConfig.app.packageManager
            val pi: PackageInfo? = pm.getPackageInfo(packageName!!, 0)
            // Uses the deprecated int versionCode, so a long version code above Int range is not
            // reflected here.
            return pi?.versionCode ?: -1
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Return whether `s` is null or consists only of whitespace.
     *
     * @param s The string.
     * @return `true`: yes<br></br>`false`: no
     */
    private fun isSpace(s: String?): Boolean {
        // An empty string falls through the loop and counts as blank.
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    val appName: String?
        /**
         * Return the name of this application.
         *
         * @return the name of this application.
         */
        get() = getAppName(NetConfig.app.packageName)

    fun getAppName(packageName: String?): String? {
        if (isSpace(packageName)) return null
        try {
            val pm: PackageManager =
                NetConfig.app.packageManager
            val pi: PackageInfo? = pm.getPackageInfo(packageName!!, 0)
            // Returns the label from the manifest, resolved through PackageManager so localized
            // labels apply.
            return pi?.applicationInfo?.loadLabel(pm)?.toString()
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    val appPackageName: String
        /**
         * Return the package name of this application.
         *
         * @return the package name of this application
         */
        get() = NetConfig.app.packageName

    /**
     * Install the app.
     *
     * Target APIs greater than N must have the permission of
     * `android.Manifest.permission#REQUEST_INSTALL_PACKAGES`.
     *
     * @param file The file.
     */
    fun installApp(file: File?, authority: String?) {
        // A null or absent file is ignored silently; otherwise the install screen is started from
        // the application context.
        if (!isFileExists(file)) return
        // The intent is always built with a non-null file here, and the new-task flag is required
        // to start an activity from a non-activity context.
        NetConfig.app.startActivity(getInstallAppIntent(file, authority, true))
    }

    private fun isFileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    /**
     * Return the intent of install app.
     *
     * Target APIs greater than N must have the permission of
     * `android.Manifest.permission#REQUEST_INSTALL_PACKAGES`.
     *
     * @param file The file.
     * @return the intent of install app
     */
    fun getInstallAppIntent(file: File?, authority: String?, isNewTask: Boolean): Intent? {
        // From API 24 on, a non-null FileProvider authority matching the manifest is required; a
        // null authority throws.
        if (file == null) return null
        val intent = Intent(Intent.ACTION_VIEW)
        val data: Uri
        val type = "application/vnd.android.package-archive"
        // Before API 24 a plain file URI works; later versions reject file URIs across apps, so a
        // content URI with a read grant is used.
        if (Build.VERSION.SDK_INT < 24) {
            data = Uri.fromFile(file)
        } else {
            // Plain assignment clears any earlier flags; the new-task flag is added afterwards in
            // getIntent.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            data = FileProvider.getUriForFile(NetConfig.app, authority!!, file)
        }
        intent.setDataAndType(data, type)
        return getIntent(intent, isNewTask)
    }

    private fun getIntent(intent: Intent, isNewTask: Boolean): Intent {
        return if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            intent
        }
    }

    val appVersionName: String?
        /**
         * Return the version name of this application.
         *
         * @return the version name of this application
         */
        get() = getAppVersionName(NetConfig.app.packageName)

    /**
     * Returns null for a blank name, an unknown package, or a package without a version name.
     */
    fun getAppVersionName(packageName: String?): String? {
        if (isSpace(packageName)) return null
        try {
            val pm: PackageManager =
                NetConfig.app.packageManager
            val pi: PackageInfo? = pm.getPackageInfo(packageName!!, 0)
            return if (pi == null) null else pi.versionName
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
}
