package soo.project.Symbols.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.ui.TabType
import app.cache.util.Prefs
import app.search.layout.ToolbarListLayoutBinding
import soo.project.Symbols.R

/**
 * Lists every tab, the shown ones first in their saved order; a tab can be switched off or moved
 * up, and each change saves the shown tabs under "tab_setting".
 */
class TabSettingActivity : AppCompatActivity() {

    private val shown = mutableListOf<String>()
    private val tabs = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ToolbarListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.toolbar.title = getString(R.string.pref_tablist)

        val names = TabType.values().map { it.tabName }
        shown += Prefs.getStringList("tab_setting").filter { it in names }.ifEmpty { names }
        tabs += shown + (names - shown.toSet())

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = TabAdapter()
    }

    private fun save() {
        Prefs.putStringList("tab_setting", tabs.filter { it in shown })
    }

    class TabHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById<CheckBox>(R.id.check)!!
        val upButton: Button = view.findViewById<Button>(R.id.upButton)!!
    }

    inner class TabAdapter : RecyclerView.Adapter<TabHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TabHolder(LayoutInflater.from(parent.context).inflate(R.layout.tab_setting_holder, parent, false))

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            val name = tabs[position]
            holder.check.setOnCheckedChangeListener(null)
            holder.check.text = name
            holder.check.isChecked = name in shown
            holder.check.setOnCheckedChangeListener { _, checked ->
                if (checked) shown += name else shown -= name
                save()
            }
            holder.upButton.isEnabled = position > 0
            holder.upButton.setOnClickListener {
                tabs.add(position - 1, tabs.removeAt(position))
                save()
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = tabs.size
    }
}
