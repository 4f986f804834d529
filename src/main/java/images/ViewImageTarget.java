package images;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target that shows the loaded image, or the placeholder/error drawable, as the
 * background of any view (for views that are not ImageViews, such as a frame overlay).
 */
public class ViewImageTarget implements Target {
    private final View view;

    public ViewImageTarget(View view) {
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        view.setBackground(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        view.setBackground(placeHolderDrawable);
    }
}
