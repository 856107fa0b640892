package ui.density

import androidx.compose.ui.util.packInts

/**
 * Helpers for [Long]s that pack two ints.
 */
class PackedSize {

    companion object {
        const val ZERO = 0

        val PackedZero = packInts(ZERO, ZERO)

        /**
         * Keeps only the low 32 bits, e.g. 0x0000000500000007L gives 7.
         */
        fun lowInt(l: Long): Int {
            return (l and 0x00000000FFFFFFFFL).toInt()
        }

    }
}
