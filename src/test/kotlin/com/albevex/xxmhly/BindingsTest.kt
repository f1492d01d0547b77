/*
 * Checks that each layout the app ships inflates through DataBindingUtil into a binding whose
 * public view fields are all non-null. It finds layouts by reflecting over the R.layout fields and
 * keeping those the resources resolve. Layouts without data binding make inflate return null, and
 * mapNotNull drops them.
 */
package com.albevex.xxmhly

import android.app.Activity
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyDataBindingLayoutInflatesIntoItsBindingWithEveryView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // R.java names more layouts than the app ships; those it ships are looked up by name.
        val shipped = R.layout::class.java.fields.filter {
            activity.resources.getIdentifier(it.name, "layout", activity.packageName) != 0
        }
        val bindings = shipped.mapNotNull { layout ->
            DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout.getInt(null), FrameLayout(activity), false)
        }
        // Thirty is the expected number of data-binding layouts, so adding or removing one means
        // changing this count.
        assertEquals(30, bindings.size)
        for (binding in bindings) {
            // The generated implementation extends the binding class named after the layout, and
            // that superclass declares the public view fields.
            val views = binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }
            views.forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
        }
    }
}
