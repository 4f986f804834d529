/*
 * Turns a list of Story objects into clickable rows built from HomeStoriesItemBinding. Each bind
 * sets the title, loads the story image with Picasso or falls back to the launcher icon, and picks
 * a viewed or not-viewed background. A tap logs an analytics event and hands the position,
 * together with the whole list, to the StoriesCallback. The adapter keeps the list object it is
 * given, so the caller must notify it after changing that list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.models.new_login.Story;
import com.squareup.picasso.Picasso;

import app.binding.HomeStoriesItemBinding;

import java.util.ArrayList;
import java.util.Objects;

import norlazo.StoriesCallback;

public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> {
    private ArrayList<Story> stories;
    private StoriesCallback listener;

    public StoryAdapter(ArrayList<Story> stories, StoriesCallback listener) {
        this.stories = stories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so it gets the right layout
        // params while RecyclerView attaches the view itself.
        return new StoryViewHolder(HomeStoriesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    class StoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private HomeStoriesItemBinding binding;

        public StoryViewHolder(HomeStoriesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is registered once here because a holder is created once but rebound
            // many times.
            binding.getRoot().setOnClickListener(this);
        }

        private void bind(int position) {
            // Hides the spacer only on the last row: with 5 items, position 4 gives 4 + 1 == 5, so
            // it is GONE, and every other row keeps it.
            binding.spacer.setVisibility(getItemCount() == position + 1 ? View.GONE : View.VISIBLE);

            Story story = stories.get(position);
            binding.storyTitle.setText(story.getStory_title());
            // The image loads only when story_type is non-empty, though the URL comes from
            // story_url. A null or empty type shows the launcher icon, which also replaces any
            // image left from a recycled row.
            if (story.getStory_type() != null && !story.getStory_type().isEmpty()) {
                Picasso.get()
                        .load(story.getStory_url())
                        .fit()
                        .centerCrop()
                        .into(binding.roundedImage);
            }else{
                binding.roundedImage.setImageResource(R.mipmap.ic_launcher);

            }
            // Objects.equals treats a null is_viewed as not viewed, and only the exact string "1"
            // selects the viewed background.
            if(Objects.equals(stories.get(position).is_viewed(), "1")){
                binding.rootLayout.setBackgroundResource(R.drawable.drawable_stories_bg_viewed);

            }else{
                binding.rootLayout.setBackgroundResource(R.drawable.drawable_stories_bg_notviewed);

            }
        }

        @Override
        public void onClick(View view) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(view.getContext());
            mFirebaseAnalytics.logEvent("Story",null);
            // getBindingAdapterPosition reads the position at click time, so it follows items that
            // shifted since the last bind.
            listener.onStoriesLoaded(getBindingAdapterPosition(), stories);
        }
    }
}
