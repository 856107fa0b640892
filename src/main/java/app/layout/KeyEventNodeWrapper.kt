/*
 * Node wrapper whose pre-key and key event handlers both throw NullPointerException for any event.
 */
package app.layout

import android.view.KeyEvent

class KeyEventNodeWrapper : BaseNodeWrapper<Any>() {

    fun onPreKeyEvent(event: KeyEvent): Boolean {
        throw NullPointerException()
    }

    fun onKeyEvent(event: KeyEvent): Boolean {
        throw NullPointerException()
    }
}
