package app.settings;

import java.io.File;

import app.nutrition.Recipe;

/**
 * App-wide settings shared between screens: remote-config values (copied in by the splash screen),
 * billing prices (filled by PurchaseHelper), the selected theme colour and a few values handed from
 * one screen to the next. Kotlin callers use both the fields and the static accessors, so both exist.
 */
public final class AppConfig {

    private AppConfig() {
    }

    // Theme colour chosen in the theme dialog; the default matches the dialog's default card.
    public static String APP_SELECTED_COLOR = "#9AE2A3";

    // Mapbox key in use; replaced by the key stored under MAPBOX_KEY_USING_NEW.
    public static String accessToken = "pk.YOUR_MAPBOX_ACCESS_TOKEN_1";

    // GeoNames account name for place search.
    public static String geoNameUserName = "YOUR_GEONAMES_USERNAME";

    // Remote config (splash). The premium screen is offered to users who have not paid.
    public static boolean isPremiumShow = true;
    public static boolean nativeIntro = false;
    public static boolean controlFirstInterstitial = false;
    public static boolean inAppYearly = true;
    public static boolean inAppMonthly = true;
    public static boolean inAppWeekly = true;
    public static boolean inAppOneTime = true;
    public static int versionCode = 0;
    public static String subsc = "";
    public static String updateUrl = "";
    public static String updateAppIcon = "";
    public static String updateText = "";

    public static int satelliteBackpress;
    public static int streetviewback;
    public static int liveearthbackpress;
    public static int mylocationbackpress;
    public static int trafficmapbackpress;
    public static int routebackpress;
    public static int gpsnavigationbackpress;
    public static int gpsCameraBackPress;
    public static int satelliteBackpressB;
    public static int streetviewbackB;
    public static int liveearthbackpressB;
    public static int mylocationbackpressB;
    public static int trafficmapbackpressB;
    public static int gpsnavigationbackpressB;
    public static int gpsCameraBackPressB;
    public static int weatherBackPressB;
    public static int compassBackPressB;
    public static int mapThemeBackPressB;
    public static int areaCalculatorBackPressB;
    public static int stdIsoBackPressB;
    public static int foodRecipeBackPressB;
    public static int fmRadioBackPressB;
    public static int evSportsBackPressB;
    public static int eBookBackPressB;
    public static int levelerBackPressB;

    // Store prices of the plans; empty until the billing client reports them.
    public static String billingLifeTime = "";
    public static String billingMonthly = "";
    public static String billingWeek = "";
    public static String billingYearly = "";

    // Interstitial state.
    public static int requestInterstitial = 0;
    public static boolean firstInter = false;

    // Set when the theme dialog is cancelled.
    public static boolean dialogCheck = false;

    // Intent extra keys of the FM player screen.
    public static String channelNameFm = "channelNameFm";
    public static String countryNameFm = "countryNameFm";
    public static String channelPositionFm = "channelPositionFm";

    // Values handed from one screen to the next.
    public static Recipe recipeIntentModel = null;
    public static File capturedImageFile = null;
    public static String currentCountryCode = "";
    public static String currentCountryName = "";

    public static boolean isPremiumShow() {
        return isPremiumShow;
    }

    public static boolean isNativeIntro() {
        return nativeIntro;
    }

    public static void setFirstInter(boolean value) {
        firstInter = value;
    }

    public static void setBillingLifeTime(String price) {
        billingLifeTime = price;
    }

    public static void setBillingMonthly(String price) {
        billingMonthly = price;
    }

    public static void setBillingWeek(String price) {
        billingWeek = price;
    }

    public static void setBillingYearly(String price) {
        billingYearly = price;
    }
}
