package dotsindicator

import androidx.recyclerview.widget.RecyclerView

abstract class DotsIndicatorBase {
    @JvmField
    var previousPosition = RecyclerView.NO_POSITION

    @JvmField
    var currentPosition = RecyclerView.NO_POSITION

    abstract val dotCount: Int

    abstract fun onDotProgress(amount: Float, position: Int, nextPosition: Int)
    abstract fun resetDot()

    /**
     * position + state is the scroll position in pages; e.g. position 1 and state 0.25 give 1.25,
     * so progress 0.25 moves from dot 1 to dot 2.
     */
    fun onPageScrolled(state: Float, position: Int) {
        var pos = position + state
        val dotCount = dotCount.toFloat() - 1
        // Keep the last page just below the final dot so a next dot still exists
        if (pos == dotCount) pos = dotCount - 0.0001f

        val prevTotal = pos.toInt()
        val nextTotal = prevTotal + 1

        // Nothing is drawn when the next dot would lie past the last one.
        if (nextTotal > dotCount || prevTotal == RecyclerView.NO_POSITION) return

        onDotProgress(pos % 1, prevTotal, nextTotal)



        // Calls resetDot once per page moved forward since the last call, or next - nextTotal + 1
        // times when moving back.
        if (previousPosition != RecyclerView.NO_POSITION) {
            val prev = previousPosition
            val next = currentPosition
            if (prevTotal > prev) {
                repeat(prevTotal - prev) {
                    resetDot()
                }
            }

            if (nextTotal < next) {
                resetDot()
                val count = next - nextTotal
                repeat(count) {
                    resetDot()
                }
            }
        }

        // Kept so the next scroll can tell how many dots were passed.
        previousPosition = prevTotal
        currentPosition = nextTotal
    }
}
