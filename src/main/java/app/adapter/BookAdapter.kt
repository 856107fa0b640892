/*
 * Shows BookModel rows in a RecyclerView, each with its bookName, an icon loaded by Glide and a
 * drop image tinted with one shared color. The adapter keeps a reference to whatever list it was
 * last given, and filterSearchList swaps that reference and redraws every row. A row tap sends
 * that row's model to BookClickListener.onBookClick. BookImageListener gets each row's holder so
 * it can hide that row's progress bar once the icon load ends.
 */
package app.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.BookModel
import app.listeners.BookClickListener
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R

/**
 * color must be a string Color.parseColor accepts, such as "#3F51B5"; it is parsed again on every
 * bind, and a bad value makes binding throw IllegalArgumentException.
 */
class BookAdapter(
    private var modelArrayList: ArrayList<BookModel>,
    private var color: String,
    private val mContext: Context,
    private val callBack: BookClickListener
) :
    RecyclerView.Adapter<BookAdapter.BookViewHolder>() {

    var typeAds = 0
    var typePost = 1

    /**
     * Keeps the given list itself, not a copy. notifyDataSetChanged is needed because the adapter
     * can't tell which rows changed, so every visible row is rebound.
     */
    fun filterSearchList(filteredList: ArrayList<BookModel>) {
        modelArrayList = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val model = modelArrayList[position]

        Log.d("TAG", "onBindViewHolder:   $position    ")

        holder.nameStreetViewTx?.text = model.bookName
        // The placeholder shows until the load ends, and BookImageListener then places the
        // drawable itself.
        Glide.with(mContext).load(model.iconLink).centerCrop().listener(BookImageListener(holder))
            .placeholder(R.drawable.ic_baseline_image).into(holder.streetViewImage!!)
        // A new lambda is set on each bind, so a recycled holder always reports the model it now
        // shows.
        holder.itemView.setOnClickListener {
            callBack.onBookClick(model)
        }

        holder.drop!!.imageTintList = ColorStateList.valueOf(Color.parseColor(color))


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {


        return BookViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sample_street_view_item, parent, false)
        )

    }


    inner class BookViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal var nameStreetViewTx: TextView? = null
        internal var streetViewImage: ImageView? = null
        internal var drop: ImageView? = null
        internal var progressBar: ProgressBar? = null

        init {
            nameStreetViewTx = itemView.findViewById(R.id.nameStreetViewTx)
            streetViewImage = itemView.findViewById(R.id.streetViewImage)
            drop = itemView.findViewById(R.id.drop)
            progressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    companion object {
        /** A book's click as the shared click handler calls it: hands that book on. */
        @JvmStatic
        fun bindBookClick(adapter: BookAdapter, model: BookModel, view: View?) {
            // Has the same effect as tapping the row; the view argument is not read.
            adapter.callBack.onBookClick(model)
        }
    }
}
