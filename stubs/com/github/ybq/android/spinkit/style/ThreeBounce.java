// Stand-in for com.github.ybq.android.spinkit.style.ThreeBounce (the SpinKit library), which no
// registry here serves. Only the members this app calls, written from its caller (LoaderView).
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: three dots in a row that grow and shrink one after another.
 */
public class ThreeBounce extends Drawable implements Animatable {
    private static final long DURATION_MILLIS = 1400;
    private static final float DOT_DELAY = 0.16f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private int color = 0xFFFFFFFF;

    public ThreeBounce() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        animator.setDuration(DURATION_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidateSelf());
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;
        // Three equal cells across the width; each dot fills its cell at full scale.
        float cell = Math.min(bounds.width() / 3f, (float) bounds.height());
        float radius = cell / 2f;
        float left = bounds.centerX() - cell * 1.5f;
        float fraction = animator.getAnimatedFraction();
        for (int i = 0; i < 3; i++) {
            float phase = (fraction - i * DOT_DELAY + 1f) % 1f;
            // 0 -> 1 -> 0 over the first 80% of the cycle, then rests at 0.
            float scale = phase < 0.8f ? (float) Math.sin(Math.PI * phase / 0.8f) : 0f;
            canvas.drawCircle(left + cell * i + radius, bounds.centerY(), radius * scale, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
