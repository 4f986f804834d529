/*
 * Shows one web page in a fragment: onCreateView inflates the layout, turns on JavaScript and DOM
 * storage, sets AppWebViewClient, loads the url given at construction when the network check
 * passes and otherwise shows a no-internet message, then attaches BackKeyListener so the back key
 * walks the page history.
 */
package com.pk.connect.fragments.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.pk.connect.R
import com.pk.connect.utils.AppUtils

import databinding.FragmentSocialWebViewBinding

import web.AppWebViewClient

class SocialWebViewFragment(var url:String = "") : Fragment() {

    private var binding: FragmentSocialWebViewBinding ? =null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_social_web_view,container,false)


        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true


        binding?.webView?.setWebViewClient(AppWebViewClient())


        // When offline, the web view stays empty; nothing in this method retries the load later.
        if(AppUtils.isNetworkAvailable(activity)) {
            if(!url.isBlank()) {
                binding?.let { binding->
                    binding.webView?.let{webView->
                        webView.loadUrl(url!!)
                    }
                }
            }
        }
        else {
            AppUtils.showMessage(activity,getString(R.string.no_internet))
        }

        // With no history left, BackKeyListener returns false and the back key is handled as
        // usual.
        binding?.let { binding->
            binding.webView?.let{webView->
                webView.setOnKeyListener(BackKeyListener())
            }
        }


        return binding!!.root
    }

}
