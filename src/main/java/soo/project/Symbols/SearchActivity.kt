/*
 * Shows a search screen in which each edit of the text field queries the symbol database by
 * description and language, and lists the matches in a RecyclerView. onCreate binds the views,
 * attaches the text watcher, runs an initial empty search and subscribes to the event bus. The bus
 * brings finish and lock-visibility signals in and carries ad-click signals out. Both
 * subscriptions go into disposables, which onDestroy clears.
 */
package soo.project.Symbols

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.search.layout.ResultsLayoutBinding as ActivitySearchBinding
import soo.project.Symbols.db.SymbolDatabase
import app.cache.util.RxEventBus

import java.util.Locale

import app.cache.ui.SearchAdapter
import soo.project.Symbols.util.hideKeyboard
import soo.project.Symbols.util.showKeyboard

class SearchActivity : AppCompatActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var input: EditText
    lateinit var lock: View
    lateinit var adButton: Button
    /**
     * Holds both event-bus subscriptions so that onDestroy can drop them with a single clear().
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    lateinit var binding : ActivitySearchBinding
    /**
     * Coroutine of the most recent search; null until search first runs.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit view fields below are all read from this binding, so it must be inflated
        // first; reading any of them earlier throws UninitializedPropertyAccessException.
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        input = binding.inputField
        lock = binding.container
        adButton = binding.actionButton

        recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // search later casts the adapter to SearchAdapter to replace its items, so the adapter
        // must remain a SearchAdapter.
        recyclerView.adapter = SearchAdapter(emptyList())

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, so typing "ab" calls search("a") and then search("ab").
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }
        })
        // The empty string becomes the pattern "%%", so the list is filled before the user types
        // anything.
        search("")
        input.requestFocus()
        input.showKeyboard()

        // If the "adLoad" extra is absent it defaults to false, so the lock view starts hidden.
        lock.visibility = if(intent.getBooleanExtra("adLoad",false)) View.VISIBLE else View.GONE

        RxEventBus.instance.registerFinish {
            finish()
        }.addTo(disposables)

        // A true value shows the lock; false uses GONE, so the lock also takes no layout space.
        RxEventBus.instance.registerLockVisibility {
            if (it) {
                lock.visibility = View.VISIBLE
            } else {
                lock.visibility = View.GONE
            }
        }.addTo(disposables)

        // The activity only posts true to the bus here; it does not handle the click itself.
        adButton.setOnClickListener {
            input.hideKeyboard()
            RxEventBus.instance.sendAdClick(true)
        }

    }

    fun search(searchString:String){
        // Each keystroke cancels the previous search and starts a new coroutine, so no older search can
        // finish after a newer one.
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            val lang = Locale.getDefault().language
            // Only Japanese and Korean have their own entries; everything else falls back to Spanish
            val languageWeb = when(lang){
                "ja"-> "ja"
                "ko"-> "ko"
                else-> "es"
            }
            // For example, "cat" on a French device becomes ("%cat%", "es"). If getInstance or
            // searchDao yields null, the block returns null and apply is skipped, so the list
            // keeps its previous items.
            withContext(Dispatchers.Default) { SymbolDatabase.getInstance(App.context)?.searchDao()?.findByDescription("%$searchString%",languageWeb) }
                ?.apply {
                    if(isEmpty()){
                        (recyclerView.adapter as SearchAdapter).items=  emptyList()
                    }else{
                        (recyclerView.adapter as SearchAdapter).items=  this
                    }
                }
            // Only the query runs on a background thread; items are assigned and the adapter notified on the main
            // thread, since RecyclerView must only be told of changes there.
            withContext(Dispatchers.Main){
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * The keyboard is hidden before super.onDestroy. Clearing disposables afterwards stops the
     * finish and lock callbacks from reaching this activity.
     */
    override fun onDestroy() {
        input.hideKeyboard()
        super.onDestroy()
        disposables.clear()
    }
}
