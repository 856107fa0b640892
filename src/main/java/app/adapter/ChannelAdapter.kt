/*
 * Lists ChannelModel entries as one-line rows showing only the channel name. A tap passes that
 * channel's favicon, its name and the bound position to ChannelClickCallback. Views are inflated
 * and looked up once per holder and refilled on each bind.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ChannelClickCallback
import app.radio.ChannelModel
import com.dalronor.satellitemap.R
import java.util.ArrayList

class ChannelAdapter(
    private val modelArrayList: ArrayList<ChannelModel>, private val mContext: Context, private val callBack: ChannelClickCallback
) : RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {

    private var typeAds = 0
    private val typePost = 1
    private val empty = 2



    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = modelArrayList[position]

        // The safe call skips the text when findViewById found no view, so that row just stays
        // blank.
        holder.channelName?.text = model.name


        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time; the annotation on the parameter only
            // silences lint about reading it inside the listener.
            callBack.onSelectedChannel(model.favicon,model.name,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_list_fm_item, parent, false)
        return ChannelViewHolder(view)
    }

    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nullable and filled in init; stays null if the layout has no channelFmNameTx view.
         */
        internal var channelName: TextView? = null

        init {
            channelName = itemView.findViewById(R.id.channelFmNameTx)
        }
    }

}
