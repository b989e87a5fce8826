/*
 * Declares the chained setters for building a PersonalInfoViewModel_ row. Each returns the builder
 * so settings can be combined in one expression.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mksm.youcan.ui.settings.ProfileState;

public interface PersonalInfoViewModelBuilder {
  PersonalInfoViewModelBuilder id(long id);

  PersonalInfoViewModelBuilder id(CharSequence key);

  PersonalInfoViewModelBuilder id(long id1, long id2);

  PersonalInfoViewModelBuilder id(CharSequence key1, long id2);

  PersonalInfoViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PersonalInfoViewModelBuilder id(Number... ids);

  PersonalInfoViewModelBuilder onBind(
      OnModelBoundListener<PersonalInfoViewModel_, PersonalInfoView> listener);

  PersonalInfoViewModelBuilder onUnbind(
      OnModelUnboundListener<PersonalInfoViewModel_, PersonalInfoView> listener);

  PersonalInfoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalInfoViewModel_, PersonalInfoView> listener);

  PersonalInfoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalInfoViewModel_, PersonalInfoView> listener);

  /**
   * The four buttonText forms take a plain CharSequence, a string resource with optional format
   * args, or a plural resource chosen by quantity.
   */
  PersonalInfoViewModelBuilder buttonText(int buttonTextRes);

  PersonalInfoViewModelBuilder buttonText(int buttonTextRes, Object... buttonTextArgs);

  PersonalInfoViewModelBuilder buttonText(CharSequence buttonText);

  PersonalInfoViewModelBuilder buttonTextQuantityRes(int buttonTextPluralRes,
      int quantity, Object... buttonTextArgs);

  /**
   * Takes a Kotlin function that receives a ProfileState and returns Unit.
   */
  PersonalInfoViewModelBuilder listener(Function1<? super ProfileState, Unit> listener);

  PersonalInfoViewModelBuilder name(String name);

  /**
   * age is boxed, so null can be passed.
   */
  PersonalInfoViewModelBuilder age(Integer age);

  PersonalInfoViewModelBuilder gender(String gender);

  PersonalInfoViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
