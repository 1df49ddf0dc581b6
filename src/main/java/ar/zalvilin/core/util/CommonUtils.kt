package ar.zalvilin.core.util

import android.content.pm.PackageManager
import android.content.res.Configuration
import unnamed.App

/** A television: its UI mode says so, or it has the leanback feature. */
fun isTvDevice(): Boolean {
    val context = App.getAppContext()
    val uiModeType = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
    return uiModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}

/** A phone or tablet rather than a television. */
fun isHandheld(): Boolean = !isTvDevice()
