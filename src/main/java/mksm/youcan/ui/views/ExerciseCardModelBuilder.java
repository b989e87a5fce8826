/*
 * Declares the chainable setters for an exercise-card model: every method returns the builder, so
 * calls can be chained in one expression. Beyond ids and span size, it takes a click callback, a
 * card state, an image source and a title. The lifecycle and visibility listeners are typed on
 * ExerciseCardModel_ and ExerciseCard, so they receive that concrete model and view.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mksm.youcan.logic.interfaces.lesson.ImageSource;

/**
 * Generated file. Do not modify!
 */
public interface ExerciseCardModelBuilder {
  ExerciseCardModelBuilder id(CharSequence id);

  ExerciseCardModelBuilder id(long id);

  ExerciseCardModelBuilder id(long id1, long id2);

  ExerciseCardModelBuilder id(CharSequence key, long id);

  ExerciseCardModelBuilder id(CharSequence key1, CharSequence... keys);

  ExerciseCardModelBuilder id(Number... others);

  ExerciseCardModelBuilder listener(Function0<Unit> listener);

  ExerciseCardModelBuilder state(ExerciseCardState state);

  ExerciseCardModelBuilder image(ImageSource image);

  /**
   * Three overloads and titleQuantityRes give four ways to supply the title: a string resource, a
   * resource with format arguments, plain text, or a plural resource.
   */
  ExerciseCardModelBuilder title(int titleRes);

  ExerciseCardModelBuilder title(int titleRes, Object... formatArgs);

  ExerciseCardModelBuilder title(CharSequence title);

  /**
   * The quantity selects the plural form of pluralRes, and formatArgs fill its placeholders, for
   * example quantity 3 with argument 3.
   */
  ExerciseCardModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ExerciseCardModelBuilder onBind(
      OnModelBoundListener<ExerciseCardModel_, ExerciseCard> listener);

  ExerciseCardModelBuilder onUnbind(
      OnModelUnboundListener<ExerciseCardModel_, ExerciseCard> listener);

  ExerciseCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExerciseCardModel_, ExerciseCard> listener);

  ExerciseCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExerciseCardModel_, ExerciseCard> listener);

  ExerciseCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
