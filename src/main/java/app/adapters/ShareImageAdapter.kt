/*
 * Lists shareable images as rounded thumbnails. Tapping a thumbnail opens its home_image full
 * screen. Tapping the title text downloads that image and opens a system share sheet with it and
 * an app store link. ShareImageTask fetches and saves the image off the main thread, then passes
 * the content URI to startShareIntent on the main thread. A failed download ends with no sheet.
 */
package app.adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewsItemBinding
import app.common.RoundedCornersTransform
import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.models.new_login.Image
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList

class ShareImageAdapter(
    private val activity: Activity,
    private val images: ArrayList<Image>
) : RecyclerView.Adapter<ShareImageAdapter.ShareImageViewHolder>() {

    inner class ShareImageViewHolder(private val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Picasso
                .get()
                .load(images[position]?.home_image)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit()
                .transform(RoundedCornersTransform(16,0))
                .into(binding.thumbnailImage)
            binding.thumbnailImage.setOnClickListener {
                AppUtils.openFullScreenImage(activity, images[position]?.home_image,"")
            }
            binding.titleText.setOnClickListener {
                val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent("share_kijiye_button", null)
                // A new task is created for each tap, since an AsyncTask instance can be executed
                // only once.
                ShareImageTask().execute(images[position]?.home_image)
            }

        }

    }
    private inner class ShareImageTask : AsyncTask<String?, Void?, Uri?>() {
        override fun doInBackground(vararg params: String?): Uri? {
            val imageUrl = params[0]
            var conn: HttpURLConnection? = null
            try {
                val url = URL(imageUrl)
                conn = url.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                val input = conn.inputStream
                // use closes the stream after decoding. A stream that BitmapFactory cannot decode
                // yields null, and the task returns null without writing a file.
                val bitmap = input.use { BitmapFactory.decodeStream(it) } ?: return null
                // Every share writes to the same cache file name, so each download replaces the
                // previously shared image.
                val file =
                    File(activity.cacheDir, "shared_image.png")
                val out = FileOutputStream(file)
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                } finally {
                    out.close()
                }
                // Get a content URI for the file
                return FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    file
                )
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // The connection is released whether the download succeeded, returned early or
                // threw an IOException.
                conn?.disconnect()
            }
            return null
        }

        /**
         * Runs on the main thread. A null result means the download or save failed, so no share
         * sheet appears.
         */
        override fun onPostExecute(result: Uri?) {
            super.onPostExecute(result)
            result?.let { startShareIntent(it) }
        }
    }

    private fun startShareIntent(imageUri: Uri) {
        // The intent carries the image as EXTRA_STREAM, and a fixed message followed by this app's
        // store page as EXTRA_TEXT.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        val shareMessage =
            "https://play.google.com/store/apps/details?id=" + activity.packageName
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "लोक मंच से जुड़ने के लिए डाउनलोड करे सेतु App.\n$shareMessage"
        )
        // Lets the app picked in the chooser read the FileProvider content URI, which it could not
        // open otherwise.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image and Play Store Link"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareImageViewHolder {
        val binding = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareImageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return images.size
    }

}
