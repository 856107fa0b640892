package satellite;

/** Hilt's key for {@code SatelliteTrackerViewModel} in the view-model map: its class name. */
public final class SatelliteTrackerViewModelKey {
    private SatelliteTrackerViewModelKey() {
    }

    public static String provide() {
        return "com.dalronor.satellitemap.satellitePack.SatelliteTrackerViewModel";
    }
}
