/*
 * Defines the chainable setters for a list row that shows one survey answer. Each method returns
 * the builder, so calls can be chained. Together they set the row's answer state, its Boolean
 * selection callback, its identity, its optional lifecycle and visibility listeners, and its span
 * override.
 */
package mksm.youcan.ui.survey;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SingleSurveyAnswerViewModelBuilder {
  /**
   * SingleSurveyAnswerViewModel_ throws on null here, and it refuses to be added to a controller
   * until this has been called.
   */
  SingleSurveyAnswerViewModelBuilder answerAndSelection(SingleAnswerState answerAndSelection);

  SingleSurveyAnswerViewModelBuilder id(long id);

  SingleSurveyAnswerViewModelBuilder id(long id1, long id2);

  SingleSurveyAnswerViewModelBuilder id(CharSequence key);

  SingleSurveyAnswerViewModelBuilder id(CharSequence key1, long key2);

  /**
   * The first key is passed on separately, so at least one key is always given.
   */
  SingleSurveyAnswerViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  SingleSurveyAnswerViewModelBuilder id(Number... ids);

  SingleSurveyAnswerViewModelBuilder onBind(
      OnModelBoundListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelBoundListener);

  SingleSurveyAnswerViewModelBuilder onUnbind(
      OnModelUnboundListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelUnboundListener);

  SingleSurveyAnswerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelVisibilityChangedListener);

  SingleSurveyAnswerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelVisibilityStateChangedListener);

  /**
   * The callback takes the Boolean that is passed on to SingleSurveyAnswerView;
   * SingleSurveyAnswerViewModel_ rejects null and also requires this before the row is added.
   */
  SingleSurveyAnswerViewModelBuilder selectionListener(Function1<? super Boolean, Unit> selectionListener);

  SingleSurveyAnswerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
