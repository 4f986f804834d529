package databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Mapper for the bindings of this package (in the form of the generated one in com.pk.connect):
 * a layout resource id to the binding class that fills it, checked against the root's
 * "layout/NAME_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> tags = new SparseArray<>();
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> creators = new SparseArray<>();

  private static void put(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> creator) {
    tags.put(layoutId, "layout/" + name + "_0");
    creators.put(layoutId, creator);
  }

  static {
    put(R.layout.activity_radio, "activity_radio", ActivityRadioBindingImpl::new);
    put(R.layout.activity_periscope_live, "activity_periscope_live", ActivityPeriscopeLiveBindingImpl::new);
    put(R.layout.activity_contacts_list, "activity_contacts_list", ActivityContactsListBindingImpl::new);
    put(R.layout.activity_video_record, "activity_video_record", ActivityVideoRecordBindingImpl::new);
    put(R.layout.activity_video_call, "activity_video_call", ActivityVideoCallBindingImpl::new);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < tags.size(); i++) {
      if (tags.valueAt(i).equals(tag)) return tags.keyAt(i);
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    BiFunction<DataBindingComponent, View, ViewDataBinding> creator = creators.get(layoutId);
    if (creator == null) {
      return null;
    }
    Object tag = view.getTag();
    if (!tags.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + tags.get(layoutId) + " is invalid. Received: " + tag);
    }
    return creator.apply(bindingComponent, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
}
