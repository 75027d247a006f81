/*
 * Stores the application context in a companion field as soon as the process starts, so code that
 * has no Context of its own can read it.
 */
package taldarel

import android.app.Application
import android.content.Context

/**
 * The application. appContext gives code without a Context of its own (preferences, the JWT
 * store, networking) the application context.
 */
class App : Application() {

    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so reading it before this line runs throws.
        appContext = applicationContext
    }
}
