/*
 * On click, passes the holder's button text to ClipboardHelper.copyText, then sends true on
 * UnlockEvent.
 */
package app.cache.ui

import android.view.View
import app.cache.util.RxEventBus

class SymbolTextClickListener(private val holder: SearchAdapter.SearchHolder) : View.OnClickListener {
    override  fun onClick(v: View?){
        RxEventBus.ClipboardHelper.copyText(holder.button.text as String)
        RxEventBus.UnlockEvent.send(true)
    }
}
