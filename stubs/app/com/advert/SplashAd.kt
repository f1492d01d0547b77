// Stand-in for the ad service's splash ad: it has no ad to show and reports the ad closed at once.
package com.advert

import android.app.Activity
import android.view.ViewGroup

object SplashAd {
    /** Would show the splash ad [adId] in [container]; calls [onClose] when it is gone. */
    fun show(activity: Activity, adId: String, container: ViewGroup, onClose: () -> Unit) {
        onClose()
    }
}
