/*
 * Draws a wheel from a list of LuckyItem sectors and animates it to a chosen sector. setData
 * supplies the items and setRound the number of extra full turns. startLuckyWheelWithTargetIndex
 * computes the end angle and runs a decelerating ValueAnimator. Each frame stores the animated
 * angle and redraws, and onDraw lays out the sectors, labels and pointer from that angle. When the
 * animation ends, the listener, if one is set, receives the requested index.
 */
package dorriria.game.firstapp.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import dorriria.game.firstapp.library.model.LuckyItem;

/**
 * A wheel with one coloured sector per item and a fixed pointer at the top. Item 0 starts under
 * the pointer and the items follow clockwise. A spin turns the wheel clockwise for the given
 * number of full rounds and stops with the target item under the pointer, then tells the listener.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    /**
     * Every spin takes this long, and the DecelerateInterpolator makes the wheel slow to a stop.
     */
    private static final long SPIN_DURATION_MS = 4000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private final RectF oval = new RectF();
    private List<LuckyItem> items = new ArrayList<>();
    private int round;
    private boolean touchEnabled = true;
    /**
     * Current rotation in degrees, added to every sector's position. It keeps growing across
     * spins, so only its value mod 360 decides what is under the pointer.
     */
    private float angle;
    private ValueAnimator animator;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context) {
        super(context);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(final int index) {
        // A spin is ignored when touch is disabled, when there are no items to land on, or while a
        // previous spin is still running.
        if (!touchEnabled || items.isEmpty() || (animator != null && animator.isRunning())) {
            return;
        }
        float sweep = 360f / items.size();
        float start = angle % 360;
        // Sector i is under the pointer when angle is -i * sweep (mod 360).
        float rest = ((-index * sweep - start) % 360 + 360) % 360;
        // The end value is round full turns past start plus rest, so with round 0 the wheel moves
        // only the rest degrees.
        animator = ValueAnimator.ofFloat(start, start + round * 360f + rest);
        animator.setDuration(SPIN_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    // The index reported is the one requested, not one read back from the final
                    // angle.
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is 90% of the smaller half-size, which leaves room for the pointer that pokes
        // above the wheel's top edge.
        float radius = Math.min(cx, cy) * 0.9f;
        if (items.isEmpty() || radius <= 0) {
            return;
        }
        float sweep = 360f / items.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            // Canvas angles start at 3 o'clock and grow clockwise: -90 is the top.
            float middle = -90 + i * sweep + angle;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.color);
            canvas.drawArc(oval, middle - sweep / 2, sweep, true, paint);

            canvas.save();
            // Rotating by middle + 90 turns the canvas so that this sector's middle points
            // straight up. The labels, drawn above the centre at 0.75 and 0.5 of the radius, then
            // sit inside their own sector.
            canvas.rotate(middle + 90, cx, cy);
            paint.setColor(Color.BLACK);
            paint.setTextSize(radius / 9);
            if (item.topText != null) {
                canvas.drawText(item.topText, cx, cy - radius * 0.75f, paint);
            }
            paint.setTextSize(radius / 11);
            if (item.secondaryText != null) {
                canvas.drawText(item.secondaryText, cx, cy - radius * 0.5f, paint);
            }
            canvas.restore();
        }

        // The pointer is a downward triangle one eighth of the radius wide, straddling the wheel's
        // top. It is drawn after all sectors so it stays on top of them.
        float size = radius / 8;
        pointer.reset();
        pointer.moveTo(cx - size / 2, cy - radius - size / 4);
        pointer.lineTo(cx + size / 2, cy - radius - size / 4);
        pointer.lineTo(cx, cy - radius + size * 0.75f);
        pointer.close();
        paint.setColor(0xffd32f2f);
        canvas.drawPath(pointer, paint);
    }
}
