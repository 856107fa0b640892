/*
 * Shows webcam preview images in a RecyclerView and reports taps to a WebCamClickListener. Each
 * bound row loads item.image.current.preview into its one ImageView with Glide. It also sets a
 * click listener that passes the row's WebCam to the callback. The companion function forwards a
 * WebCam to that same callback.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.listener.WebCamClickListener
import app.webcam.WebCam
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R

class WebCamAdapter(
    private val modelArrayList: ArrayList<WebCam>,
    private val mContext: Context,
    private val callBack: WebCamClickListener,
) : RecyclerView.Adapter<WebCamAdapter.WebCamViewHolder>() {


    private var typeAds = 0
    private val typePost = 1
    private val empty = 2

    override fun getItemCount(): Int = modelArrayList.size

    /**
     * The listener is set again on every bind, so a recycled row reports the item it now shows.
     */
    override fun onBindViewHolder(holder: WebCamViewHolder, position: Int) {
        val item = modelArrayList[position]
        Glide.with(mContext).load(item.image.current.preview).into(holder.itemThumbNailImg1!!)
        holder.itemView.setOnClickListener {
            callBack.onItemClickWebCam(item)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebCamViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sample_web_cam_item, parent, false)
        return WebCamViewHolder(view)
    }

    inner class WebCamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById may find nothing. onBindViewHolder asserts it with !!, so
         * the layout must contain itemThumbNailImg1.
         */
        internal var itemThumbNailImg1: ImageView? = itemView.findViewById(R.id.itemThumbNailImg1)
    }

    companion object {
        // invoked by the shared click listener for a webcam row
        @JvmStatic
        fun onWebCamClick(adapter: WebCamAdapter, model: WebCam, view: View) {
            adapter.callBack.onItemClickWebCam(model)
        }
    }
}
