/*
 * Declares the chainable setters for a model that shows an AlarmHomeworkView. Every method returns
 * the builder, so calls such as id, title, desc and listener can be strung together in one
 * expression. AlarmHomeworkViewModel_ implements all of them, and its addTo throws unless
 * listener, title and desc have each been set.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for the {@link com.airbnb.epoxy.EpoxyModel} that represents a {@link AlarmHomeworkView}.
 */
public interface AlarmHomeworkViewModelBuilder {

    /**
     * Each id overload sets the same model identity, built from a text key, from numbers, or from
     * a key plus a number.
     */
    AlarmHomeworkViewModelBuilder id(CharSequence key);

    AlarmHomeworkViewModelBuilder id(CharSequence key, CharSequence... keyFormatArgs);

    AlarmHomeworkViewModelBuilder id(CharSequence key, long firstSubKey);

    AlarmHomeworkViewModelBuilder id(long id);

    AlarmHomeworkViewModelBuilder id(long id1, long id2);

    AlarmHomeworkViewModelBuilder id(Number... ids);

    AlarmHomeworkViewModelBuilder onBind(OnModelBoundListener<AlarmHomeworkViewModel_, AlarmHomeworkView> listener);

    AlarmHomeworkViewModelBuilder onUnbind(OnModelUnboundListener<AlarmHomeworkViewModel_, AlarmHomeworkView> listener);

    AlarmHomeworkViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlarmHomeworkViewModel_, AlarmHomeworkView> listener);

    AlarmHomeworkViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AlarmHomeworkViewModel_, AlarmHomeworkView> listener);

    /**
     * A title can be literal text, a string resource id, a resource formatted with formatArgs, or
     * a plural resource chosen by quantity. The implementing model resolves it to text with the
     * view's context only when it binds.
     */
    AlarmHomeworkViewModelBuilder title(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence title);

    AlarmHomeworkViewModelBuilder title(int title);

    AlarmHomeworkViewModelBuilder title(int title, @org.jetbrains.annotations.NotNull()
    java.lang.Object... formatArgs);

    AlarmHomeworkViewModelBuilder titleQuantityRes(int title, int quantity, @org.jetbrains.annotations.NotNull()
    java.lang.Object... formatArgs);

    /**
     * The desc overloads take the same four forms as title.
     */
    AlarmHomeworkViewModelBuilder desc(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence desc);

    AlarmHomeworkViewModelBuilder desc(int desc);

    AlarmHomeworkViewModelBuilder desc(int desc, @org.jetbrains.annotations.NotNull()
    java.lang.Object... formatArgs);

    AlarmHomeworkViewModelBuilder descQuantityRes(int desc, int quantity, @org.jetbrains.annotations.NotNull()
    java.lang.Object... formatArgs);

    AlarmHomeworkViewModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable()
    EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The callback takes no arguments and returns Unit. It is required, and the implementing model
     * rejects null.
     */
    AlarmHomeworkViewModelBuilder listener(@org.jetbrains.annotations.NotNull()
    Function0<Unit> listener);
}
