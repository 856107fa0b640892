/*
 * Glide request listener for one BookAdapter row that hides the row's progress bar on either
 * outcome. On success it puts the drawable into the row's image and returns true, so Glide treats
 * the resource as handled. On failure it returns false, so the target's own failure handling still
 * runs.
 */
package app.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BookImageListener(val holder: BookAdapter.BookViewHolder) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.progressBar?.visibility = View.INVISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.progressBar?.visibility = View.INVISIBLE
        holder.streetViewImage?.setImageDrawable(resource)
        return true
    }
}
