/*
 * Groups the day, lifetime, live, month and year entries; toString nests each part's own string
 * form under the label Player.
 */
package app.webcam

data class PlayerInfo(
    val day: DayInfo,
    val lifetime: LifetimeInfo,
    val live: LiveInfo,
    val month: MonthInfo,
    val year: YearInfo
) {
    override fun toString(): String {
        return "Player(day=$day, lifetime=$lifetime, live=$live, month=$month, year=$year)"
    }
}
