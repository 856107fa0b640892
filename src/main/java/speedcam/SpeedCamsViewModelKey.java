package speedcam;

/** Hilt's key for {@code SpeedCamsViewModel} in the view-model map: its class name. */
public final class SpeedCamsViewModelKey {
    private SpeedCamsViewModelKey() {
    }

    public static String provide() {
        return "com.dalronor.satellitemap.speedCamPack.SpeedCamsViewModel";
    }
}
