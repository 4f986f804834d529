/*
 * Drives a slider of HomePageBanner images. setBanners stores the list and Context and refreshes
 * the slider. onBindViewHolder loads each item's banner_image through Glide with a center crop,
 * rounded corners and a cross-fade, and getCount returns the stored list size. Taps go to the
 * HomeBannerCallback supplied at construction.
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
import com.pk.connect.models.new_login.HomePageBanner
import com.smarteist.autoimageslider.SliderViewAdapter
import norlazo.HomeBannerCallback
import java.util.ArrayList

class HomeBannerAdapter(private val listener: HomeBannerCallback) :
    SliderViewAdapter<HomeBannerAdapter.HomeBannerViewHolder>() {
    /**
     * Null until setBanners is called; getCount dereferences banners with !!, so the list must be
     * set before the slider asks for the count.
     */
    private var context: Context? = null
    private var banners: ArrayList<HomePageBanner>? = null
    fun setBanners(banners: ArrayList<HomePageBanner>?, context: Context) {
        this.context = context
        this.banners = banners
        notifyDataSetChanged()
    }

    class HomeBannerViewHolder(val binding: ItemLayoutSliderBinding) :
        SliderViewAdapter.ViewHolder(binding.root)

    public override fun onCreateViewHolder(parent: ViewGroup?): HomeBannerViewHolder {
        val binding = ItemLayoutSliderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return HomeBannerViewHolder(binding)
    }

    public override fun onBindViewHolder(viewHolder: HomeBannerViewHolder?, position: Int) {
        val radius = RoundedCorners(16)

        if (context != null && viewHolder != null) {

            val imageView=viewHolder.binding.imageView
            if(imageView != null) {
                Glide.with(context!!)
                    .load(banners?.get(position)?.banner_image!!)
                    .centerCrop()
                    .apply(
                        RequestOptions.bitmapTransform(
                            radius
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }

        // The click passes the callback the whole stored list plus the tapped position, so the
        // receiver looks up the banner itself. The position is the one captured when this holder
        // was bound.
        viewHolder!!.binding.imageView.setOnClickListener {
            listener.onBannersReceived(banners, position)
        }
    }

    override fun getCount(): Int {
        return banners!!.size
    }
}
