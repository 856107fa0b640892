package app.di

/**
 * Realtime Database node GpsSatellite/ADS_IDS, read with DataSnapshot.getValue(AdsIdsRecord::class.java):
 * a bean with a no-argument constructor and setters (should_show_open_app, current_counter, next_ads_time).
 */
class AdsIdsRecord {
    var isShould_show_open_app: Boolean = false
    var current_counter: Double = 0.0
    var next_ads_time: Long = 0
}
