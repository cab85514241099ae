/*
 * Shows a string array in a RecyclerView with either a flow layout or a six-column grid, and shows
 * a lock overlay when a Boolean arrives on the event bus. onCreateView binds the views, builds the
 * adapter, picks the layout manager from the flag, subscribes to the bus and gives the lock an
 * empty click listener. onResume hides the lock again, and onDestroy ends the subscription.
 */
package app.cache.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.layout.SymbolFragmentBinding
import app.cache.util.RxEventBus
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import soo.project.Symbols.App
import soo.project.Symbols.MainActivity
import soo.project.Symbols.R

/**
 * Both values are kept in the arguments, so they stay when the system recreates the fragment.
 */
class SymbolFragment() : Fragment() {
    constructor(data: Array<String>, useFlowLayout: Boolean) : this() {
        arguments = Bundle().apply {
            putStringArray("data", data)
            putBoolean("useFlowLayout", useFlowLayout)
        }
    }
    /**
     * Throws when the fragment has no arguments or no "data" array, as with the bare constructor.
     */
    val data: Array<String> get() = arguments!!.getStringArray("data")!!
    /**
     * A missing key reads as false, but null arguments still throw.
     */
    val useFlowLayout: Boolean get() = arguments!!.getBoolean("useFlowLayout")
    private lateinit var  binding:SymbolFragmentBinding
    private lateinit  var recycler: RecyclerView
    private lateinit  var lock: View
    private lateinit  var adButton: Button
    /**
     * Holds the bus subscription made in onCreateView; disposed in onDestroy().
     */
    private val disposables = CompositeDisposable()


    override fun onResume() {
        super.onResume()
        val main = activity as MainActivity
        val mainActivity = activity as MainActivity

        // lock is assigned in onCreateView, which runs before onResume, and each resume hides an
        // overlay shown by an earlier event.
        lock.visibility = View.GONE

    }
    override fun onDestroy() {
        super.onDestroy()
        // dispose eventbus rxJava subscription
        disposables.dispose()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.symbol_fragment, null, false);

             binding = SymbolFragmentBinding.bind(root)
             recycler = binding.recycler
             lock = binding.lock
             adButton = binding.adButton


        val adapter = StringListAdapter(data)
        recycler.adapter = adapter

        // For example, with useFlowLayout false the grid has six columns; with true, items wrap by
        // width, at most six per line.
        val layoutManager: RecyclerView.LayoutManager   = if(useFlowLayout) {
            FlowLayoutManager().also {
                it.maxItemsPerLine(6)
            }
        } else{
            GridLayoutManager(App.context,6)

        }

        recycler.layoutManager = layoutManager

        val main = activity as MainActivity
        val mainActivity = activity as MainActivity

        // The lambda never reads the event value, so true and false both show the lock.
        val lockEvents = RxEventBus.registerEvent <Boolean> {
            lock.visibility = View.VISIBLE
        }
        // Adds lockEvents to disposables so the subscription ends with the view.
        lockEvents.addTo(disposables)

        //this prevents the click from reaching the button.
        lock.setOnClickListener(NoOpClickListener)


        adButton.setOnClickListener {
            val activity = activity as MainActivity
        }

        return binding.root
    }

    /**
     * Its onClick is empty; setting any listener makes the lock clickable, so it takes taps on its
     * area.
     */
    object NoOpClickListener: View.OnClickListener{
        override  fun onClick(v: View?){

        }
    }
}
