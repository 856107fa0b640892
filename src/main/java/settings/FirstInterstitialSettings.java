package settings;

/**
 * Whether an interstitial may still be shown as the first one of a launch; cleared once the splash
 * interstitial has been dismissed.
 */
public final class FirstInterstitialSettings {

    private FirstInterstitialSettings() {
    }

    public static boolean canshowAdonFirst = true;

    public static void setCanshowAdonFirst(boolean value) {
        canshowAdonFirst = value;
    }
}
