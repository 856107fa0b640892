package u2

import androidx.lifecycle.o_2

/**
 * Implementers must expose savedStateRegistry alongside everything o_2 already requires.
 */
interface d_2 : o_2 {
    val savedStateRegistry: b_2
}
