/*
 * Shows a list of strings as images, each string handed to Glide as the image source, and logs
 * every string as it is bound. A tap passes the row's position, not the string, to
 * ImageClickCallback, so the receiver must index the same list to find the image. The companion
 * method makes the same call for code outside the rows.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageClickCallback
import app.logging.AppLog
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import java.util.ArrayList

class ImageAdapter(
    private val modelArrayList: ArrayList<String>, private val mContext: Context, private val callBack: ImageClickCallback
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {



    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Runs again whenever a row scrolls back into view, so the log and the load repeat.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val model = modelArrayList[position]
        // Logs the raw string bound at this position on every bind.
        AppLog.log(" ====$model")

        // Glide resolves the string itself, e.g. as a URL or file path, and cancels any earlier
        // request on the reused view.
        Glide.with(mContext).load(model).into(holder.imageView)


        holder.itemView.setOnClickListener {
            // Passes the bind-time position; the callback gets an index, not the string.
            callBack.onImageItemClick(position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // Each row comes from sample_images_item_week and must contain mainImageItem.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_images_item_week, parent, false)
        return ImageViewHolder(view)
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.mainImageItem)

        }
    }

    companion object {
        /** A row's click as the shared click handler calls it: hands that row's position on. */
        @JvmStatic
        fun dispatchImageClick(adapter: ImageAdapter, position: Int, view: View?) {
            adapter.callBack.onImageItemClick(position)
        }
    }
}
