package listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a grid: reports when the grid has been scrolled to its last item
 * (onScrolledToEnd, where the caller loads the next page) or back to its first one
 * (onScrolledToTop).
 */
public abstract class GridScrollListener extends RecyclerView.OnScrollListener {
    private final GridLayoutManager layoutManager;

    public GridScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onScrolledToEnd();

    public abstract void onScrolledToTop();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            onScrolledToEnd();
        } else if (dy < 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            onScrolledToTop();
        }
    }
}
