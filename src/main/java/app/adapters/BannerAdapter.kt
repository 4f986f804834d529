/*
 * Feeds an auto image slider with banner images. The host passes the list and a Context to
 * setBanners, which stores both and refreshes the slider. The slider then creates holders and
 * binds each position by loading that banner's pklh_attach_image through Glide, and it takes the
 * item count from the same stored list. Taps are forwarded to the BannerItemClickListener given at
 * construction.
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
import com.pk.connect.models.new_login.PkLiveHomeRESULT
import com.smarteist.autoimageslider.SliderViewAdapter
import java.util.ArrayList

class BannerAdapter(private val listener: BannerItemClickListener) :
    SliderViewAdapter<BannerAdapter.BannerViewHolder>() {
    /**
     * Both fields stay null until setBanners runs. While context is null, binding skips image
     * loading, and getCount throws if banners is still null, so setBanners must be called before
     * the slider asks for items.
     */
    private var context: Context? = null
    private var banners: ArrayList<PkLiveHomeRESULT>? = null
    fun setBanners(banners: ArrayList<PkLiveHomeRESULT>?, context: Context) {
        this.context = context
        this.banners = banners
        notifyDataSetChanged()
    }

    class BannerViewHolder(val binding: ItemLayoutSliderBinding) :
        SliderViewAdapter.ViewHolder(binding.root)

    public override fun onCreateViewHolder(parent: ViewGroup?): BannerViewHolder {
        val binding = ItemLayoutSliderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BannerViewHolder(binding)
    }

    public override fun onBindViewHolder(viewHolder: BannerViewHolder?, position: Int) {
        // 16 is the corner radius in pixels given to Glide's RoundedCorners, which is applied
        // after the center crop.
        val radius = RoundedCorners(16)

        if (context != null && viewHolder != null) {

            val imageView=viewHolder.binding.imageView
            if(imageView != null) {
                Glide.with(context!!)
                    .load(banners?.get(position)?.pklh_attach_image!!)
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



        viewHolder!!.binding.imageView.setOnClickListener {
            listener.BannerItemClick(ArrayList(),position)
        }

    }

    override fun getCount(): Int {
        return banners!!.size
    }
}
