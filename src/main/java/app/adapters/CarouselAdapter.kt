/*
 * Supplies banner images to an image slider. setCarousels stores the list and the context and
 * refreshes the slider, which then asks getCount and binds each page by loading that item's
 * home_image through Glide with center crop, rounded corners and a cross-fade. Tapping a page
 * passes the whole list and the page position to the BannerItemClickListener. setCarousels has to
 * run before the slider asks for the count, because the list starts out null.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemLayoutSliderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.pk.connect.activities.new_login.BannerItemClickListener
import com.pk.connect.models.new_login.Carousel
import com.smarteist.autoimageslider.SliderViewAdapter
import java.util.ArrayList

class CarouselAdapter(
    private var itemClickListener: BannerItemClickListener
) : SliderViewAdapter<CarouselAdapter.CarouselViewHolder>() {

    /**
     * Taken from setCarousels rather than from the parent view; while it is null, binding skips
     * loading the image.
     */
    private var context: Context? = null
    private var carousels: ArrayList<Carousel>? = null



    class CarouselViewHolder(val bind: ItemLayoutSliderBinding) : SliderViewAdapter.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup?): CarouselViewHolder {
        val binding = ItemLayoutSliderBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return CarouselViewHolder(binding)
    }

    /**
     * Stores the given list reference as it is and redraws every page, so later changes to that
     * list show only after another refresh.
     */
    fun setCarousels(carousels: ArrayList<Carousel>?, context: Context){
        this.context = context
        this.carousels = carousels
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: CarouselViewHolder?, position: Int) {
        val context = this.context
        if (context != null && viewHolder != null) {
            Glide.with(context)
                .load(carousels?.get(position)?.home_image!!)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.bind.imageView)
        }
        // The click handler is set even when the image load was skipped; it hands over the full
        // list so the listener can look up the tapped item by position.
        viewHolder!!.bind.imageView.setOnClickListener {
            itemClickListener.BannerItemClick(carousels,position)

        }
    }

    override fun getCount(): Int {
       return carousels!!.size
    }


}
