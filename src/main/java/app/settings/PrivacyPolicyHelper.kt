package app.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Privacy policy, share, rate and more-apps actions of the start screen and the drawer. */
object PrivacyPolicyHelper {

    /** The developer's page in the store; no developer id is known here. */
    private const val MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=YOUR_DEVELOPER_ID"

    /** Opens the app's privacy policy screen. */
    fun appPrivacyPolicy(activity: Activity) {
        activity.startActivity(
            Intent().setClassName(activity, "com.dalronor.satellitemap.activityPack.PrivacyActivity")
        )
    }

    /** Shares the app's store link as text. */
    fun shareUsApp(activity: Activity) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.applicationInfo.loadLabel(activity.packageManager).toString())
            .putExtra(Intent.EXTRA_TEXT, storePage(activity))
        activity.startActivity(Intent.createChooser(send, "Share via"))
    }

    /** Opens the app's page in the store app, or in the browser where no store app is present. */
    fun rateUsApp(activity: Activity) {
        openUri(activity, "market://details?id=" + activity.packageName, storePage(activity))
    }

    /** Opens the developer's page with the other apps. */
    fun moreOurApp(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_URL)))
    }

    private fun storePage(activity: Activity) =
        "https://play.google.com/store/apps/details?id=" + activity.packageName

    private fun openUri(activity: Activity, uri: String, fallback: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallback)))
        }
    }
}
