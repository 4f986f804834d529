/*
 * Passes a possibly null list of home page banners, together with the request type that produced
 * them.
 */
package norlazo

import com.pk.connect.models.new_login.HomePageBanner

interface HomeBannerCallback {
    fun onBannersReceived(banners: ArrayList<HomePageBanner>?, callType: Int)
}
