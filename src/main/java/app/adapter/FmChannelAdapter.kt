/*
 * Shows a list of ChannelModel entries as rows with a name, a state label and an icon, and reports
 * a tapped row to the ChannelClickCallback. RecyclerView calls onCreateViewHolder to inflate a row
 * and cache its three views, then onBindViewHolder to fill those views from the list entry at that
 * position. The list is read directly, so changes to it appear only after the adapter is notified.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import app.callback.ChannelClickCallback
import app.radio.ChannelModel
import java.util.ArrayList

//fm channel adapter
class FmChannelAdapter(private val modelArrayList: ArrayList<ChannelModel>, private val mContext: Context, private val mPosition: Int, private val callBack: ChannelClickCallback) :
        RecyclerView.Adapter<FmChannelAdapter.FmChannelViewHolder>() {

    /**
     * Looks up the three child views once per inflated row, so binding only assigns values and
     * never searches the layout again.
     */
    inner class FmChannelViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var channelFmName: TextView = itemView.findViewById(R.id.channelFmName)
        var channelFmState: TextView = itemView.findViewById(R.id.channelFmState)
        var fmItemImage: ImageView = itemView.findViewById(R.id.fmItemImage)

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: FmChannelViewHolder, position: Int) {
        val model = modelArrayList[position]
        holder.channelFmName.text = model.name
        holder.channelFmState.text = model.state
        // When favicon is the empty string, the bundled fm_radio drawable is shown instead. Any
        // other value is handed to Glide as the image source.
        if (model.favicon == ""){
            Glide.with(mContext).load(R.drawable.fm_radio).into(holder.fmItemImage)
        } else {
            Glide.with(mContext).load(model.favicon).into(holder.fmItemImage)
        }

        holder.itemView.setOnClickListener {
            // The position sent is the one captured when this row was bound. It goes together with
            // that entry's favicon and name.
            callBack.onSelectedChannel(model.favicon, model.name, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FmChannelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_play_fm_item, parent, false)
        return FmChannelViewHolder(view)
    }

}
