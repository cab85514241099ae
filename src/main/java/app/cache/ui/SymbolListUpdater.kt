/*
 * Acts as an RxJava Consumer that gives the fragment a new StringListAdapter built from each list
 * received.
 */
package app.cache.ui

import io.reactivex.functions.Consumer

class SymbolListUpdater<T>(private val fragment: CustomFragment): Consumer<T> {
    override  fun accept(it: T) {
        // Throws ClassCastException unless the value is an ArrayList.
        val arrayList =  it as ArrayList<String>
        val array = arrayList.toTypedArray()

        fragment.adapter = StringListAdapter(array)
        fragment.recycler.adapter = fragment.adapter

        val adapter = fragment.recycler.adapter as StringListAdapter
        adapter.notifyDataSetChanged()
    }
}
