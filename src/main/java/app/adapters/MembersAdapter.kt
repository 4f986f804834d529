/*
 * Lists members by name and type, showing a ycm_type of founding_member as the label "Founding
 * Member" and any other value as it stands.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pk.connect.models.new_login.Member
import app.binding.NorlaZoMemberItemBinding

class MembersAdapter(
    private val context: Context,
    private val mediaList: ArrayList<Member>
) : RecyclerView.Adapter<MembersAdapter.MemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = NorlaZoMemberItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = mediaList.size

    inner class MemberViewHolder(private val binding: NorlaZoMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.roleText.text = mediaList[position]?.ycm_name
            // A null ycm_type is not equal to founding_member, so it takes this branch and
            // nameText is set to null, which shows as empty.
            if (mediaList[position]?.ycm_type != "founding_member") {
                binding.nameText.text = mediaList[position]?.ycm_type
            } else {
                binding.nameText.text = "Founding Member"
            }
        }
    }
}
