/*
 * Hosts the main symbol screen: a text field that collects symbols, a tab bar kept in step with a
 * ViewPager of symbol pages, a banner ad, and buttons for settings, search, copy and delete.
 * onCreate wires every view, subscribes to the event bus, builds the tabs from saved preferences,
 * then runs the one-time database migration that matches the stored migration version. onResume
 * and onStop move the floating service in and out, so it runs only while this screen is in the
 * background.
 */
package soo.project.Symbols

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.cache.ui.ClearTextLongClickListener
import app.cache.ui.LoadSymbolsCoroutine
import app.cache.ui.TabType
import app.cache.ui.TabsPagerAdapter
import app.search.layout.MainLayoutBinding as ActivityMainBinding
import app.search.db.SearchResult
import app.cache.util.NotificationHelper
import app.cache.util.Prefs
import app.cache.util.RxEventBus

import soo.project.Symbols.db.SymbolDatabase
import soo.project.Symbols.setting.SettingActivity
import soo.project.Symbols.util.FloatingService

class MainActivity : AppCompatActivity() {

    /**
     * Holds the event-bus subscription made in onCreate; onDestroy disposes it so the bus stops
     * appending into a destroyed activity's field.
     */
    private val disposables = CompositeDisposable()

    /* ======================================================================================================
  FIELDS
  ====================================================================================================== */

    private lateinit var binding: ActivityMainBinding

    private lateinit var mAdView: AdView

    lateinit var clipboardManager: ClipboardManager

    /**
     * Tab names in display order; it is handed to TabsPagerAdapter, so the pages follow this same
     * order.
     */
    private var tabNames: MutableList<String> = mutableListOf()

    private lateinit var loadingDialog: ProgressDialog

    /* ======================================================================================================
  LATEINITS
  ====================================================================================================== */

    private lateinit var editText: EditText

    private lateinit var settingButton: ImageButton
    private lateinit var copyButton: Button
    private lateinit var delButton: ImageButton
    private lateinit var searchButton: ImageButton

    private lateinit var viewPager: ViewPager

    private lateinit var tabLayout: TabLayout

    /* ======================================================================================================
  INITS
  ====================================================================================================== */

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_in, R.anim.slide_hold)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        MobileAds.initialize(this) {}
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        editText = binding.searchInput
        settingButton = binding.menuButton
        copyButton = binding.searchButton
        delButton = binding.clearButton
        viewPager = binding.viewPager
        tabLayout = binding.tabLayout
        searchButton = binding.backButton
        mAdView = binding.adView


        // Each value posted on the bus is appended at the end of the field, not at the cursor.
        RxEventBus.instance.register {
            editText.append(it)
        }.addTo(disposables)




        settingButton.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        copyButton.setOnClickListener {
            // Newlines become spaces before copying, so "a\nb" is placed on the clipboard as "a b"
            // under the label "Symbols".
            val text = editText.text.toString().replace("\n", " ")
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Symbols", text))
        }

        delButton.setOnClickListener {
            // Removes the last character; a long press clears everything
            val text = editText.text
            if (text.isNotEmpty()) {
                // Removes the last code point, so a symbol made of a surrogate pair never loses half of
                // itself.
                text.delete(Character.offsetByCodePoints(text, text.length, -1), text.length)
            }
        }

        delButton.setOnLongClickListener(ClearTextLongClickListener(this))

        searchButton.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }



        // Saved order sets the tab order; with nothing saved, every TabType is added in enum order
        // and its name is recorded in tabNames.
        tabNames = Prefs.getStringList("tab_setting")
        if (tabNames.isEmpty()) {
            TabType.values().forEach {
                tabLayout.newTab().run {
                    text = it.tabName
                    tabLayout.addTab(this)
                }
                tabNames.add(it.tabName)
            }
        } else {
            // A saved name adds a tab only when some TabType has exactly that tabName; the tab
            // shows the saved string.
            tabNames.forEach { tabType ->
                TabType.values().forEach {
                    if (it.tabName.contentEquals(tabType)) {
                        tabLayout.newTab().run {
                            text = tabType
                            tabLayout.addTab(this)
                        }
                    }
                }
            }
        }

        // Tab clicks move the pager here, and the page-change listener below moves the tab
        // indicator back, keeping both in step whichever one the user drives.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { viewPager.currentItem = it.position }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewPager.adapter = TabsPagerAdapter(supportFragmentManager, tabNames)
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        mAdView.loadAd(AdRequest.Builder().build())



        // The light-status-bar flag exists from API 23; day mode sets it so the icons turn dark,
        // night mode clears only that bit, and an undefined night mode leaves the flags as they
        // were.
        if (Build.VERSION.SDK_INT >= 23) {
            val systemUiVisibility = window.decorView.systemUiVisibility
            val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (nightMode) {
                Configuration.UI_MODE_NIGHT_NO -> window.decorView.systemUiVisibility =
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                Configuration.UI_MODE_NIGHT_YES -> window.decorView.systemUiVisibility =
                    systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            }
        }

        // A stored 2 runs only the Japanese import, a stored 0 runs both loads, and any other
        // value, 3 included, runs nothing; after either migration the stored value is 3, so the
        // next launch skips both.
        val prevVersion = Prefs.getInt("migration_version")
        loadingDialog = ProgressDialog(this)
        loadingDialog.setMessage("Migration running...")
        loadingDialog.setCancelable(false)
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        loadingDialog.show()


        when (prevVersion) {
            0 -> {
                // Version 0 runs the bulk symbol load in the background and also the Japanese
                // import, then records 3; nothing here waits for either coroutine, so the stored
                // version can be written before the rows exist.
                CoroutineScope(Dispatchers.IO).launch(block = LoadSymbolsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

                migration3()
                Prefs.putInt("migration_version", 3)
            }

            2 -> {
                migration3()

                Prefs.putInt("migration_version", 3)
            }

            else -> {
            }
        }
        loadingDialog.dismiss()
    }

    /**
     * Imports the Japanese symbol list from the raw resource; the file alternates
     * symbol lines and description lines.
     */
    fun migration3() {
        CoroutineScope(Dispatchers.IO).launch {
            // Lines are read in pairs: the first is the symbol and the next is its description, so
            // a file with an odd line count gives its last symbol a null description.
            resources.openRawResource(R.raw.ja).bufferedReader().run {
                var buffer = readLine()
                while (buffer != null) {
                    val symbol = buffer
                    val description = readLine()
                    // If getInstance returns null, the safe calls skip the insert and that pair is
                    // dropped without an error.
                    SymbolDatabase.getInstance(App.context)?.searchDao()?.insert(
                        SearchResult(null, symbol, description, "ja")
                    )
                    buffer = readLine()
                }
                close()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // Notifications default to on, so the notification is shown unless the user has turned the
        // setting off.
        if (sharedPref.getBoolean("notification", true)) {
            NotificationHelper.getInstance(this).showNotification()
        }

        // While this screen is visible, the floating service is stopped; onStop starts it again.
        if (sharedPref.getBoolean("floating", false)) {
            stopService(Intent(App.context, FloatingService::class.java))
        }
    }

    override fun onStop() {
        super.onStop()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        if (sharedPref.getBoolean("floating", false)) {
            // The floating service is started only on API 23 or later with overlay permission
            // granted; on older versions this screen never starts it.
            if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(this)) {
                startService(Intent(applicationContext, FloatingService::class.java))
            }
        }
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the opening transition from onCreate, holding the old screen while
        // this one slides out.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    companion object {
        @JvmStatic
        fun getEditText(activity: MainActivity): EditText = activity.editText
    }
}
