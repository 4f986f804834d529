/*
 * Holds the capability sets and geometry that concrete settings subclasses fill in, and answers
 * which options of a given type are available. getItemsOfType is the single lookup. For some
 * option types it returns every enum constant, for the item and data-source types it returns a
 * read-only view of the matching set, and for anything else it returns an empty list. isSupported
 * is built on that lookup, so each type's membership rule follows whichever branch it hits.
 */
package app.ui.common;

import androidx.annotation.NonNull;

import entries.Entry;
import entries.ItemEntry;
import options.AvailableOption;
import options.DataSource;
import options.DefaultOption;
import options.ExtraItem;
import options.FixedOption;
import options.GeneralOption;
import options.Option;
import options.PrimaryItem;
import options.SecondaryItem;
import options.StandardOption;
import options.StaticOption;
import options.TertiaryItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseSettings {
  /**
   * Every set starts empty here and is filled only by subclasses. The numbers are initial
   * capacities, not limits.
   */
  protected Set<PrimaryItem> primaryItems = new HashSet(5);
  protected Set<SecondaryItem> secondaryItems = new HashSet(2);
  protected Set<TertiaryItem> tertiaryItems = new HashSet(4);
  protected Set<ExtraItem> extraItems = new HashSet(2);
  protected Set<ItemEntry> itemActions = new HashSet(15);
  protected Set<ItemEntry> itemStates = new HashSet(5);
  protected Set<Entry> actions = new HashSet(4);
  protected Set<Entry> states = new HashSet(3);
  protected Set<DataSource> dataSources = new HashSet(2);
  protected Set<Integer> ids = new HashSet(2);

  /**
   * Geometry stays at 0 until a subclass assigns it; the getters below only read these fields.
   */
  protected float sizeX;
  protected float sizeY;
  protected float offsetX;
  protected float offsetY;

  protected boolean enabled;
  protected boolean visible;
  protected boolean supported;

  protected BaseSettings() {
  }

  /**
   * Matching uses Class.equals, so only the exact class object hits a branch. A subclass, or any
   * type not listed, falls through to the empty list. Each branch returns a collection of the
   * class it tested, which is what the unchecked cast relies on.
   */
  @NonNull
  public final <T extends Option> Collection<T> getItemsOfType(@NonNull Class<T> clazz) {
    if(clazz.equals(StandardOption.class)) {
      // Enum-backed types report all their constants, regardless of what a subclass configured.
      return (Collection<T>) Arrays.asList(StandardOption.values());
    }
    if(clazz.equals(SecondaryItem.class)) {
      return (Collection<T>) getSecondaryItemsView();
    }
    if(clazz.equals(TertiaryItem.class)) {
      return (Collection<T>) getTertiaryItemsView();
    }
    if(clazz.equals(FixedOption.class)) {
      return (Collection<T>) Arrays.asList(FixedOption.values());
    }
    if(clazz.equals(ExtraItem.class)) {
      return (Collection<T>) getExtraItemsView();
    }
    if(clazz.equals(StaticOption.class)) {
      return (Collection<T>) Arrays.asList(StaticOption.values());
    }
    if(clazz.equals(AvailableOption.class)) {
      return (Collection<T>) Arrays.asList(AvailableOption.values());
    }
    if(clazz.equals(PrimaryItem.class)) {
      return (Collection<T>) getPrimaryItemsView();
    }
    if(clazz.equals(GeneralOption.class)) {
      return (Collection<T>) Arrays.asList(GeneralOption.values());
    }
    if(clazz.equals(DefaultOption.class)) {
      return (Collection<T>) Arrays.asList(DefaultOption.values());
    }
    if(clazz.equals(DataSource.class)) {
      return (Collection<T>) getDataSourcesView();
    }
    return Collections.emptyList();
  }

  public final float getSizeY() {
    return sizeY;
  }

  public final float getSizeX() {
    return sizeX;
  }

  public final float getOffsetY() {
    return offsetY;
  }

  public final float getOffsetX() {
    return offsetX;
  }

  @NonNull
  public final Collection<SecondaryItem> getSecondaryItemsView() {
    // Returns a live read-only view: later changes by the subclass show through, but callers
    // cannot add or remove items.
    return Collections.unmodifiableSet(secondaryItems);
  }

  @NonNull
  public final Collection<TertiaryItem> getTertiaryItemsView() {
    return Collections.unmodifiableSet(tertiaryItems);
  }

  @NonNull
  public final Collection<ExtraItem> getExtraItemsView() {
    return Collections.unmodifiableSet(extraItems);
  }

  @NonNull
  public final Collection<DataSource> getDataSourcesView() {
    return Collections.unmodifiableSet(dataSources);
  }

  @NonNull
  public final Collection<ItemEntry> getItemActionsView() {
    return Collections.unmodifiableSet(itemActions);
  }

  @NonNull
  public final Collection<ItemEntry> getItemStatesView() {
    return Collections.unmodifiableSet(itemStates);
  }

  @NonNull
  public final Collection<PrimaryItem> getPrimaryItemsView() {
    return Collections.unmodifiableSet(primaryItems);
  }

  public final boolean isVisible() {
    return visible;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final boolean isSupported(@NonNull Option item) {
    // The lookup uses item.getClass(), so the item's runtime class must be exactly one of the
    // listed types. A FixedOption of that exact class is supported because its branch lists every
    // value. A PrimaryItem is supported only if a subclass put it into primaryItems.
    return getItemsOfType(item.getClass()).contains(item);
  }
}
