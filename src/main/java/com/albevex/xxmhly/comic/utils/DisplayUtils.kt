/*
 * Two view helpers. One stops an EditText from raising the soft keyboard on focus by calling a
 * platform setter through reflection, with the setter name chosen by API level. The other converts
 * dp to pixels using the screen density.
 */
package com.albevex.xxmhly.comic.utils

import android.content.Context
import android.os.Build
import android.text.InputType
import android.widget.EditText
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object DisplayUtils {

    fun setSoftInputMethod(ed: EditText){
        // API level 16 and up uses one setter name and levels 14–15 use the other. Below 14 there
        // is no name, and the null sends control to the input-type fallback.
        val methodName: String? = if (Build.VERSION.SDK_INT >= 16) {
            "setShowSoftInputOnFocus"
        } else if (Build.VERSION.SDK_INT >= 14) {
            "setSoftInputShownOnFocus"
        } else null
        if (methodName == null) {
            //4.0以下
            ed.inputType = InputType.TYPE_NULL
        } else {
            try {
                val setShowSoftInputOnFocus: Method = EditText::class.java.getMethod(
                    methodName,
                    Boolean::class.javaPrimitiveType
                )
                setShowSoftInputOnFocus.isAccessible = true
                // Passing false means focusing the field no longer shows the keyboard. Only
                // NoSuchMethodException falls back to TYPE_NULL; the other caught errors are only
                // printed.
                setShowSoftInputOnFocus.invoke(ed, false)
            } catch (e: NoSuchMethodException) {
                // 找不到对应方法时退回禁用输入类型
                ed.inputType = InputType.TYPE_NULL
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    fun dp2px(context: Context, dp: Float): Float {
        val density: Float = context.resources.displayMetrics.density
        // The result is an unrounded Float, for example 8dp at density 2.0 gives 16.0; callers
        // truncate it themselves.
        return dp * density
    }
}
