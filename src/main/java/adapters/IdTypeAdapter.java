package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The ID types of the proof forms, shown with the given row layout. */
public class IdTypeAdapter extends ArrayAdapter<String> {
    public IdTypeAdapter(Context context, int resource) {
        super(context, resource);
    }
}
