package soo.project.Symbols

import android.app.Application
import android.content.Context

/**
 * The application; gives every part of the app its context.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance

        val context: Context
            get() = instance
    }
}
