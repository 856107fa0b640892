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
     * position + positionOffset is the scroll position in pages; e.g. position 1 and positionOffset
     * 0.25 give 1.25, so progress 0.25 moves from dot 1 to dot 2.
     */
    fun onPageScrolled(positionOffset: Float, position: Int) {
        var offset = position + positionOffset
        val lastPageIndex = dotCount.toFloat() - 1
        // Keep the last page just below the final dot so a next dot still exists
        if (offset == lastPageIndex) offset = lastPageIndex - 0.0001f

        val leftPosition = offset.toInt()
        val rightPosition = leftPosition + 1

        // Nothing is drawn when the next dot would lie past the last one.
        if (rightPosition > lastPageIndex || leftPosition == RecyclerView.NO_POSITION) return

        onDotProgress(offset % 1, leftPosition, rightPosition)



        // Calls resetDot once per page moved forward since the last call, or next - rightPosition + 1
        // times when moving back.
        if (previousPosition != RecyclerView.NO_POSITION) {
            val prev = previousPosition
            val next = currentPosition
            if (leftPosition > prev) {
                repeat(leftPosition - prev) {
                    resetDot()
                }
            }

            if (rightPosition < next) {
                resetDot()
                val count = next - rightPosition
                repeat(count) {
                    resetDot()
                }
            }
        }

        // Kept so the next scroll can tell how many dots were passed.
        previousPosition = leftPosition
        currentPosition = rightPosition
    }
}
