package soo.project.Symbols.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.search.layout.ToolbarLayoutBinding
import app.settings.SettingsFragment
import soo.project.Symbols.R

/**
 * The settings screen: a toolbar above SettingsFragment.
 */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ToolbarLayoutBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        binding.toolbar.title = getString(R.string.settings)
        fragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).commit()
    }
}
