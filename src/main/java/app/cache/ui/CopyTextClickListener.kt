/*
 * On click, hands the holder's button text, cast to String, to ClipboardHelper.copyText.
 */
package app.cache.ui

import android.view.View
import app.cache.util.RxEventBus

class CopyTextClickListener(private val holder: StringListAdapter.StringHolder) : View.OnClickListener {
    override  fun onClick(v: View?){
        RxEventBus.ClipboardHelper.copyText(holder.button.text as String)
    }

}
