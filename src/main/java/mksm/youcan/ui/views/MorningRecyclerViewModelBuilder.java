/*
 * Declares the chainable setters for a MorningRecyclerView list model. It offers the same id,
 * listener and span options as the other builders here, plus two of its own for an adapter and a
 * touch helper. Every method returns the builder, so calls can be strung together in one
 * expression. The listener parameters are tied to MorningRecyclerViewModel_ and
 * MorningRecyclerView, so callbacks receive the concrete types.
 */
package mksm.youcan.ui.views;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MorningRecyclerViewModelBuilder {
  MorningRecyclerViewModelBuilder id(long id);

  MorningRecyclerViewModelBuilder id(long id1, long id2);

  MorningRecyclerViewModelBuilder id(CharSequence key);

  MorningRecyclerViewModelBuilder id(CharSequence key, long id2);

  MorningRecyclerViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MorningRecyclerViewModelBuilder id(Number... ids);

  MorningRecyclerViewModelBuilder onBind(OnModelBoundListener<MorningRecyclerViewModel_, MorningRecyclerView> listener);

  MorningRecyclerViewModelBuilder onUnbind(OnModelUnboundListener<MorningRecyclerViewModel_, MorningRecyclerView> listener);

  MorningRecyclerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MorningRecyclerViewModel_, MorningRecyclerView> listener);

  MorningRecyclerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MorningRecyclerViewModel_, MorningRecyclerView> listener);

  MorningRecyclerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The wildcard accepts an adapter for any view holder type.
   */
  MorningRecyclerViewModelBuilder morningAdapter(RecyclerView.Adapter<?> adapter);

  /**
   * Takes an ItemTouchHelper, the RecyclerView helper for swipe and drag gestures, set alongside
   * the adapter.
   */
  MorningRecyclerViewModelBuilder itemTouchHelper(ItemTouchHelper itemTouchHelper);
}
