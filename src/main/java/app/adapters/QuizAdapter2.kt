/*
 * Lists quiz entries with an image, title, question count, duration and an active or inactive
 * badge, and handles two taps on each row. A row tap logs an analytics event and opens the quiz
 * detail screen only when the status is "1". A share tap logs an event and starts ShareImageTask.
 * That task downloads the quiz image on a background thread, saves it as a PNG in the cache
 * directory and returns a FileProvider URI, which shareImage then offers through a send chooser.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuizListingItemBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.activities.QuizDetailActivity
import com.pk.connect.models.new_login.QuizData
import com.pk.connect.utils.AppUtils.showShortToast
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.reflect.KFunction

class QuizAdapter2(
    private val context: Context,
    private val quizTypeList: ArrayList<QuizData>,
    private val itemClickListener: KFunction<Unit>
) : RecyclerView.Adapter<QuizAdapter2.QuizViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val binding = QuizListingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuizViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return quizTypeList.size
    }

    inner class QuizViewHolder(private val binding: QuizListingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads every field from quizTypeList at the bound position. The click listeners capture
         * that same position, and they are reset with the new position whenever the holder is
         * rebound.
         */
        fun bind(position: Int) {
            Picasso.get()
                .load(quizTypeList[position]?.image)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .into(binding.imgQuizListing)

            binding.quizType.text = quizTypeList[position]?.title
            binding.totalQuestions.text = "${quizTypeList[position]?.questions_count} ${context.getString(R.string.questions)}"
            // Joins the raw number with a localized unit string, so a duration of 15 shows as 15
            // followed by the minutes text.
            binding.attemptTime.text = "${quizTypeList[position]?.duration} ${context.getString(R.string.minutes)}"

            val startDate = quizTypeList[position]?.start_date?.split(" ")
            val endDate = quizTypeList[position]?.end_date?.split(" ")

            // Only status "1" gets the active text and icon. Any other value, including null,
            // falls to the inactive branch because the nullable equals returns false.
            if (quizTypeList[position]?.status.equals("1", ignoreCase = true)) {
                binding.txtActive.text = context.getString(R.string.active)

                val statusIcon = ContextCompat.getDrawable(context, R.drawable.ic_active)
                // The relative start slot puts the icon before the text, so it sits on the left in
                // left-to-right layouts and on the right in right-to-left ones.
                binding.txtActive.setCompoundDrawablesRelativeWithIntrinsicBounds(statusIcon, null, null, null)
            } else {
                binding.txtActive.text = context.getString(R.string.inactive)

                val statusIcon = ContextCompat.getDrawable(context, R.drawable.ic_inactive)
                binding.txtActive.setCompoundDrawablesRelativeWithIntrinsicBounds(statusIcon, null, null, null)
            }

            binding.ShareBtn.setOnClickListener { onShareClicked(this@QuizAdapter2, position, it) }
            binding.clickLayout.setOnClickListener { onQuizClicked(this@QuizAdapter2, position, it) }
        }

        private fun onQuizClicked(adapter: QuizAdapter2, position: Int, it: View) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(adapter.context)
            firebaseAnalytics.logEvent("clicks_pk_social_quiz", null)

            val intent = Intent(adapter.context, QuizDetailActivity::class.java)
            intent.putExtra("quiz_id", adapter.quizTypeList[position]?.quiz_id)

            // The quiz_id extra is always set, but the activity starts only for status "1". Any
            // other status, including null, shows a toast instead.
            if (adapter.quizTypeList[position]?.status != "" && adapter.quizTypeList[position]?.status.equals("1", ignoreCase = true)) {
                adapter.context.startActivity(intent)
            } else {
                showShortToast(adapter.context, "Quiz is not active")
            }
        }

        private fun onShareClicked(adapter: QuizAdapter2, position: Int, it: View) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(adapter.context)
            firebaseAnalytics.logEvent("share_pk_social_quiz", null)
            val task = ShareImageTask()
            // The download runs off the main thread. The chooser appears later from onPostExecute,
            // or never appears if the task returns null.
            task.execute(adapter.quizTypeList.get(position)?.image)
        }
    }

    // Downloads the quiz image into the cache directory and shares it through the FileProvider.
    private inner class ShareImageTask : AsyncTask<String, Void, Uri?>() {
        /**
         * Returns the content URI of the saved PNG. It returns null when the data can't be decoded
         * or when any IOException occurs, including a malformed URL.
         */
        override fun doInBackground(vararg params: String?): Uri? {
            val imageUrl = params[0]

            try {
                val url = java.net.URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                val bitmap = try {
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    // decodeStream returns null for data that isn't an image. The elvis then
                    // returns null from doInBackground, and the finally block still disconnects.
                    input.use { BitmapFactory.decodeStream(it) } ?: return null
                } finally {
                    connection.disconnect()
                }

                // Every share writes the same file name, so each run replaces the previously
                // cached image.
                val file = File(context.cacheDir, "shared_image.png")
                FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                }

                // The authority must match a FileProvider declared as packageName plus
                // ".provider". The resulting content URI lets other apps read the file without
                // access to its path.
                return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Runs on the main thread, which is where the chooser activity can be started.
         */
        override fun onPostExecute(imageUri: Uri?) {
            super.onPostExecute(imageUri)

            if (imageUri != null) {
                shareImage(imageUri)
            }
        }
    }

    private fun shareImage(imageUri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, "लोक मंच से जुड़ने के लिए डाउनलोड करे Sample App.\nhttps://play.google.com/store/apps/details?id=" + context.packageName)

        // Grants the receiving app read access to the EXTRA_STREAM content URI. Without this flag
        // the target could not open the image.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, "Share Image and Play Store Link"))
    }
}
