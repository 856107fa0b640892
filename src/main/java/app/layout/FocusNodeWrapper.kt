/*
 * Node wrapper for FocusModifier whose focusState property throws NullPointerException on every
 * read and every write.
 */
package app.layout

import androidx.compose.ui.focus.FocusStateImpl
import app.focus.FocusModifier

class FocusNodeWrapper: BaseNodeWrapper<FocusModifier>() {

    var focusState: FocusStateImpl
        get() {
            throw NullPointerException()
        }
        set(value) {
            throw NullPointerException()
        }
}
