/*
 * Declares the chained setters that configure a FeedbackResultsView model: ids, bind and
 * visibility listeners, a span override, the text, and a list of MeditationRate results. Each
 * setter returns the builder, so a model can be configured in one expression before it is added to
 * a controller.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import mksm.youcan.logic.meditation.MeditationRate;

/**
 * A type safe builder for the {@link FeedbackResultsViewModel_} Epoxy model.
 */
public interface FeedbackResultsViewModelBuilder {

  /**
   * The id overloads give different ways to form the model's identity, from numbers, strings, or a
   * string combined with a number.
   */
  FeedbackResultsViewModelBuilder id(long id);

  FeedbackResultsViewModelBuilder id(long id1, long id2);

  FeedbackResultsViewModelBuilder id(CharSequence key);

  FeedbackResultsViewModelBuilder id(CharSequence key, long id);

  FeedbackResultsViewModelBuilder id(CharSequence key, CharSequence... keys);

  FeedbackResultsViewModelBuilder id(Number... ids);

  FeedbackResultsViewModelBuilder onBind(OnModelBoundListener<FeedbackResultsViewModel_, FeedbackResultsView> listener);

  FeedbackResultsViewModelBuilder onUnbind(OnModelUnboundListener<FeedbackResultsViewModel_, FeedbackResultsView> listener);

  FeedbackResultsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedbackResultsViewModel_, FeedbackResultsView> listener);

  FeedbackResultsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedbackResultsViewModel_, FeedbackResultsView> listener);

  FeedbackResultsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Text may be given as a string resource, a formatted string resource, a plain CharSequence, or
   * a plural resource.
   */
  FeedbackResultsViewModelBuilder text(int stringRes);

  FeedbackResultsViewModelBuilder text(int stringRes, Object... formatArgs);

  FeedbackResultsViewModelBuilder text(CharSequence text);

  /**
   * quantity selects the plural form of pluralRes, and formatArgs fill its placeholders.
   */
  FeedbackResultsViewModelBuilder textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The wildcard lets callers pass a list typed with any MeditationRate subtype.
   */
  FeedbackResultsViewModelBuilder results(List<? extends MeditationRate> results);
}
