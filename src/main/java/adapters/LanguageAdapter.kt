/*
 * Shows a fixed list of languages. The one chosen entry is tracked only by selectedLangCode, which
 * the adapter owns and changes on each tap before it tells the listener. At each bind, both the
 * radio state and the background come from that one code.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pk.connect.R
import com.pk.connect.models.LanguageData
import listeners.OnLanguageSelectedListener

/**
 * The languages as rows, each with its own title; the row whose code is selectedLangCode shows
 * as chosen. A tap chooses that row and tells the listener.
 */
class LanguageAdapter(
    private var selectedLangCode: String,
    private val languages: List<LanguageData>,
    private val listener: OnLanguageSelectedListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radio: RadioButton = view.findViewById(R.id.rb_language)
        val title: TextView = view.findViewById(R.id.tv_language_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        // Matching is by equal code, so every row sharing the selected code shows as chosen, and
        // none does if no row has it.
        val chosen = language.langCode == selectedLangCode
        holder.title.text = language.title
        holder.radio.isChecked = chosen
        holder.itemView.setBackgroundResource(if (chosen) R.drawable.bg_language_item_selected else R.drawable.bg_language_item)
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind, so it stays correct after
            // rows move. NO_POSITION is ignored.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedLangCode = languages[pos].langCode
            // Every row is rebound so the old choice clears and the new one shows. The listener is
            // called afterwards with the position and its item.
            notifyDataSetChanged()
            listener.onLanguageSelected(pos, languages[pos])
        }
    }
}
