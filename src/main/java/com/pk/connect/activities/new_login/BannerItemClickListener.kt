package com.pk.connect.activities.new_login

import com.pk.connect.models.new_login.Carousel

/**
 * Interface for handling banner item click events
 * Allows handling clicks on banner carousel items
 */
interface BannerItemClickListener {
    /**
     * Called when a banner item is clicked
     * @param carouselList List of Carousel objects containing banner data
     * @param position Position of the clicked banner item in the carousel
     */
    fun BannerItemClick(carouselList: ArrayList<Carousel>?, position: Int)
}
