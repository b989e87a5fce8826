/*
 * Declares the chainable setters for a model that shows an AlarmView. Each method returns the
 * builder, and AlarmViewModel_ is the model type the lifecycle hooks receive.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mksm.youcan.logic.AlarmInfo;

/**
 * Builder for the {@link com.airbnb.epoxy.EpoxyModel} that represents a {@link AlarmView}.
 */
public interface AlarmViewModelBuilder {

    /**
     * Each id overload sets the same model identity, built from a text key, from numbers, or from
     * a key plus a number.
     */
    AlarmViewModelBuilder id(CharSequence key);

    AlarmViewModelBuilder id(CharSequence key, CharSequence... keyFormatArgs);

    AlarmViewModelBuilder id(CharSequence key, long firstSubKey);

    AlarmViewModelBuilder id(long id);

    AlarmViewModelBuilder id(long id1, long id2);

    AlarmViewModelBuilder id(Number... ids);

    AlarmViewModelBuilder onBind(OnModelBoundListener<AlarmViewModel_, AlarmView> listener);

    AlarmViewModelBuilder onUnbind(OnModelUnboundListener<AlarmViewModel_, AlarmView> listener);

    AlarmViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlarmViewModel_, AlarmView> listener);

    AlarmViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AlarmViewModel_, AlarmView> listener);

    /**
     * Sets the AlarmInfo for the row. It is declared non-null.
     */
    AlarmViewModelBuilder alarmInfo(@org.jetbrains.annotations.NotNull()
    AlarmInfo alarmInfo);

    /**
     * The text can be literal, a string resource id, a resource formatted with formatArgs, or a
     * plural resource chosen by quantity.
     */
    AlarmViewModelBuilder text(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence text);

    AlarmViewModelBuilder text(int text);

    AlarmViewModelBuilder text(int text, @org.jetbrains.annotations.NotNull()
    java.lang.Object... formatArgs);

    AlarmViewModelBuilder textQuantityRes(int text, int quantity, @org.jetbrains.annotations.NotNull()
    java.lang.Object... formatArgs);

    AlarmViewModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable()
    EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The callback receives an AlarmInfo and returns Unit. Because of ? super AlarmInfo, a
     * function written for any supertype of AlarmInfo, such as Object, is also accepted.
     */
    AlarmViewModelBuilder alarmInfoListener(@org.jetbrains.annotations.NotNull()
    Function1<? super AlarmInfo, Unit> alarmInfoListener);
}
