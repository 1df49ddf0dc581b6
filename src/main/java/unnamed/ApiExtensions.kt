package unnamed

import android.content.Context

/** The application context, as AppContextHolder gives it (ApiExtensionsKt.getAppContext() from Java). */
val appContext: Context
    get() = AppContextHolder.get()
