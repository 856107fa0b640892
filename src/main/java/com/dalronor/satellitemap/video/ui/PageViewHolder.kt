/*
 * Binds one video entry to a page of the pager and handles that page's buttons. bind resets the
 * page to its preview-and-spinner state. attach then moves the single shared PlayerView into this
 * page's container and uncovers it once showPlayer is true. renderEffect flashes a play or pause
 * icon. onLandmarkClick dispatches share, download and location by the clicked view's id.
 */
package com.dalronor.satellitemap.video.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.PageItemBinding
import app.effects.AnimationEffect
import app.effects.NoOpEffect
import app.effects.PlayerEffect
import app.model.Data
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.MyLocationGpsActivity
import com.google.android.exoplayer2.ui.PlayerView

/** One page of the video pager: preview image, title, text, and share / download / location. */
class PageViewHolder(private val binding: PageItemBinding, private val onTap: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(landmark: Data) {
        binding.txtTitle.text = landmark.name
        binding.txtDescription.text = landmark.quotes
        // A recycled holder is reset to preview, spinner and no icon, whatever its previous video
        // left behind.
        binding.previewImage.visibility = View.VISIBLE
        binding.progressbar.visibility = View.VISIBLE
        binding.playPause.visibility = View.GONE
        Glide.with(binding.root).load(landmark.thumbnail).into(binding.previewImage)
        // Taps on the page itself go to the pager's callback, while the three buttons go to
        // onLandmarkClick.
        binding.root.setOnClickListener { onTap() }
        binding.share.setOnClickListener { onLandmarkClick(this, landmark, it) }
        binding.download.setOnClickListener { onLandmarkClick(this, landmark, it) }
        binding.loc.setOnClickListener { onLandmarkClick(this, landmark, it) }
    }

    /** Puts the pager's player view on this page; the preview covers it until its first frame. */
    fun attach(playerView: PlayerView, showPlayer: Boolean) {
        // A view can have only one parent, so the shared player view is removed from its previous
        // page before it is added here. If it is already in this container, nothing moves.
        if (playerView.parent !== binding.playerContainer) {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            binding.playerContainer.addView(playerView)
        }
        // Until showPlayer is true, the preview covers the player and the spinner stays visible.
        binding.previewImage.visibility = if (showPlayer) View.INVISIBLE else View.VISIBLE
        binding.progressbar.visibility = if (showPlayer) View.GONE else View.VISIBLE
    }

    fun renderEffect(effect: PlayerEffect) {
        // Cancelling first stops a fade left running by an earlier effect from overwriting the new
        // alpha.
        binding.playPause.animate().cancel()
        when (effect) {
            is AnimationEffect -> {
                binding.playPause.setImageResource(effect.drawable)
                binding.playPause.alpha = 1f
                binding.playPause.visibility = View.VISIBLE
                // The icon fades out over 800 ms but stays VISIBLE at alpha 0 until the next
                // effect.
                binding.playPause.animate().alpha(0f).setDuration(800L)
            }
            NoOpEffect -> binding.playPause.visibility = View.GONE
        }
    }

    companion object {
        /** The share, download and location buttons of a page. */
        @JvmStatic
        fun onLandmarkClick(holder: PageViewHolder, landmark: Data, view: View) {
            val context = view.context
            // Views with any other id do nothing.
            when (view.id) {
                R.id.share -> context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, landmark.name + "\n" + landmark.link),
                        context.getString(R.string.street_video_share)
                    )
                )
                R.id.download -> {
                    // The file is named after the link's last path segment, or video.mp4 when the
                    // link has none. The system shows a notification when the download completes.
                    val uri = Uri.parse(landmark.link)
                    val request = DownloadManager.Request(uri).setTitle(landmark.name)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "video.mp4")
                    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                    Toast.makeText(context, R.string.street_video_downloading, Toast.LENGTH_SHORT).show()
                }
                // The coordinates are passed under the keys Lat and long, which the location
                // screen must read with the same names.
                R.id.loc -> context.startActivity(
                    Intent(context, MyLocationGpsActivity::class.java)
                        .putExtra("Lat", landmark.lat)
                        .putExtra("long", landmark.long)
                        .putExtra("place", landmark.name)
                )
            }
        }
    }
}
