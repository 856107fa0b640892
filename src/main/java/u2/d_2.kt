package u2

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * Implementers must expose savedStateRegistry alongside everything LifecycleOwner already
 * requires.
 */
interface d_2 : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}
