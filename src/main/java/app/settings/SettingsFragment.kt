/*
 * Preference screen with two checkboxes that turn the ongoing notification and a floating overlay
 * service on or off, plus an entry that opens TabSettingActivity. Clicks act on the new checkbox
 * state at once, and onResume reapplies both states each time the screen returns, which also
 * covers coming back from the overlay-permission settings page. onCreate must run first, since it
 * binds the two checkbox fields that both paths read.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.CheckBoxPreference
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.provider.Settings
import app.cache.util.NotificationHelper
import soo.project.Symbols.App
import soo.project.Symbols.R
import soo.project.Symbols.setting.TabSettingActivity
import soo.project.Symbols.util.FloatingService

class SettingsFragment : PreferenceFragment() {

    private val MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 1
    private val NOTIFICATION = "notification"
    private val FLOATING = "floating"
    lateinit var floatingButtonCheck : CheckBoxPreference
    lateinit var notificationButtonCheck : CheckBoxPreference

    /**
     * A checkbox toggles itself before this is called, so isChecked is the state the user just
     * chose.
     */
    override fun onPreferenceTreeClick(preferenceScreen: PreferenceScreen?, preference: Preference?): Boolean {
        when(preference?.key) {
            NOTIFICATION -> {
                if(notificationButtonCheck.isChecked) {
                    NotificationHelper.getInstance(App.context).showNotification()
                } else {
                    val notificationManager = NotificationHelper.getInstance(App.context).notificationManager
                    // 1234 is the id NotificationHelper posts under, so this removes that
                    // notification.
                    notificationManager.cancel(1234)
                }
            }
            FLOATING -> {
                if (floatingButtonCheck.isChecked) {
                    // Below Android M the overlay permission is not checked at runtime, so the
                    // service starts directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && !Settings.canDrawOverlays(App.context)) {
                        val intent2 = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:soo.project.Symbols"))
                        // The checkbox stays checked here; if the user returns without granting,
                        // onResume unchecks it.
                        startActivityForResult(intent2, MANAGE_OVERLAY_PERMISSION_REQUEST_CODE)
                    } else {
                        startFloatingService()
                    }
                } else {
                    activity.stopService(Intent(App.context, FloatingService::class.java))
                }
            }
            "tablist" -> {
                startActivity(Intent(App.context, TabSettingActivity::class.java))
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.setting_activity)

        floatingButtonCheck = findPreference(FLOATING) as CheckBoxPreference
        notificationButtonCheck = findPreference(NOTIFICATION) as CheckBoxPreference
    }

    override fun onResume() {
        super.onResume()

        if (floatingButtonCheck.isChecked) {
            // Below M nothing is done here; the service is only started from a click.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(App.context)) {
                    startFloatingService()
                } else {
                    // The permission is missing, for example after it was denied on the settings
                    // page, so the checked state is undone instead of starting the service.
                    floatingButtonCheck.isChecked = false
                }
            }
        }

        if(notificationButtonCheck.isChecked) {
            NotificationHelper.getInstance(App.context).showNotification()
        } else {
            val notificationManager = NotificationHelper.getInstance(App.context).notificationManager
            notificationManager.cancel(1234)
        }
    }

    private fun startFloatingService() {
        activity.startService(Intent(App.context, FloatingService::class.java))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
