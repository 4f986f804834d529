/*
 * Shows a grid of shorts with pull-to-refresh and scroll-end hooks, and opens ReelsActivity for a
 * tapped item. onCreate binds the layout, starts both lists empty and hides the details panel.
 * Refreshing resets count to "1", and the grid's end-of-scroll callback checks count against "-1".
 * Taps arrive through onViewAllShortClicked, which passes the item's id on as an extra.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.home.ShortsItem2Parcelizable
import listeners.GridScrollListener
import app.binding.ActivityViewAllShortsBinding

class ViewAllShortsActivity : BaseActivity() {
    private lateinit var binding: ActivityViewAllShortsBinding
    private var shortsList: ArrayList<ShortsItem2Parcelizable>? = null
    private var shortsList1: MutableList<ShortsItem2Parcelizable>? = null
    private var subscriberCount = 0
    var count = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllShortsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        shortsList = ArrayList()
        shortsList1 = ArrayList()
        intent.getStringExtra("channel_id")

        binding.detailsLayout.visibility = View.GONE
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.detailsLayout.visibility = View.GONE
            count = "1"
            // The spinner is stopped right away rather than after any reload.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // The cast needs the RecyclerView to already have a GridLayoutManager from the layout; any
        // other manager throws ClassCastException here.
        binding.shortsRecyclerView.addOnScrollListener(object : GridScrollListener(binding.shortsRecyclerView.layoutManager as GridLayoutManager) {
            override fun onScrolledToEnd() {
                if (count != "-1") {
                }
            }

            override fun onScrolledToTop() {
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }
    fun onViewAllShortClicked(position: Int, item: ShortsItem2Parcelizable?) {
        val intent = Intent(this, ReelsActivity::class.java)
        // With a null item the safe call makes id null, and toString() sends the text "null"; the
        // two flags below are passed as strings, not booleans.
        intent.putExtra("sdid", item?.id.toString())
        intent.putExtra("channelbool", "false")
        intent.putExtra("boolid", "true")

        startActivity(intent)
    }
}
