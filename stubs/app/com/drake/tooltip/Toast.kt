// Stand-in for the Tooltip library's toast (not served by any registry here): only the call the app makes.
package com.drake.tooltip

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [msg] in a short Toast. */
fun Fragment.toast(msg: CharSequence?) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}
