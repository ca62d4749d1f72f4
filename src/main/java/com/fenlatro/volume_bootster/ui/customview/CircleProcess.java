/*
 * Draws a ring of dots around the view's center that grows by about one dot per progress unit,
 * animated by a Handler runnable that adds added to progress every timeDelay milliseconds until
 * progress reaches total. setDraw starts, stops and resets a run. type picks both the paint built
 * in setPaint and the routine onDraw uses. These routines share midx, midy and radius, which init
 * recomputes on each layout.
 */
package com.fenlatro.volume_bootster.ui.customview;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.fenlatro.volume_bootster.R;
import com.fenlatro.volume_bootster.common.Const;
import com.fenlatro.volume_bootster.utils.DensityUtils;

public class CircleProcess extends View {
    /**
     * Progress units gained per tick; each unit is one more dot slot in most draw routines.
     */
    private int added = 5;
    /**
     * Ring center, set by init only once the view has a nonzero width.
     */
    private float midx, midy;
    private Paint mPaint;
    private final int[] colorGodBlur = new int[]{
            Color.parseColor("#33CC0D1F"),
            Color.parseColor("#33CC0D1F"),
            Color.TRANSPARENT
    };
    private final int[] colorGods = new int[]{
            Color.parseColor("#FFC600"),
            Color.parseColor("#FFC600"),
            Color.parseColor("#CC0D1F"),
            Color.TRANSPARENT
    };
    private final int[] colorsLightGreen = new int[]{
            Color.WHITE,
            Color.parseColor("#C9DF23"),
            Color.parseColor("#4DC9DF23"),
            Color.TRANSPARENT
    };
    private boolean draw = false;
    private int progress = 0;
    /**
     * Built with no Looper argument, so it posts to the thread that creates the view.
     */
    private final Handler mHandler = new Handler();
    private final Paint mPaintBlur = new Paint();
    private final Paint mPaintBlurBg = new Paint();

    // Advances the progress step by step and redraws until it reaches total
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops on the first tick that reaches or passes total: with added 5 and total 150 the
            // last tick is the 30th.
            progress = progress + added;
            // Reposted before the check, so the removal below must cancel this very post, or the
            // runnable would keep firing past total.
            mHandler.postDelayed(this, timeDelay);
            if (progress >= total) {
                mHandler.removeCallbacks(this);
            }
            invalidate();
        }
    };

    private int radius = 0;
    /**
     * One dp in pixels; field initializers run after the View constructor, so getContext already
     * works here.
     */
    private final float size1 = DensityUtils.convertToPx(1f, getContext());
    private int timeDelay = 0;
    /**
     * Stop point of a run and also the number of dot slots in a full circle.
     */
    private int total = 150;
    private int type = Const.TYPE_VOLUME_CONTROL_DEFAULT;

    public CircleProcess(Context context) {
        super(context);
        init();
    }

    public CircleProcess(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProcess(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CircleProcess(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public int getType() {
        return type;
    }

    /**
     * Rebuilds the paint because the shader and layer type depend on type; progress is kept.
     */
    public void setType(int type) {
        this.type = type;
        setPaint();
        invalidate();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
        invalidate();
    }

    public int getAdded() {
        return added;
    }

    public void setAdded(int added) {
        this.added = added;
        invalidate();
    }

    public boolean isDraw() {
        return draw;
    }

    /**
     * Always restarts from 0; removing before posting keeps only one runnable queued if called
     * twice with true, and false leaves nothing drawn on the next frame.
     */
    public void setDraw(boolean draw) {
        this.draw = draw;
        progress = 0;
        if (draw) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 0);
        } else {
            mHandler.removeCallbacks(mRunnable);
        }
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        init();
    }

    private void setPaint() {
        // Reset to hardware on each call so that leaving a software type restores it; the light
        // green and light screen types then switch to software.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A fresh Paint drops the previous type's shader or color; the setting type has no branch
        // and keeps a plain paint until drawTypeSetting sets one.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaintBlur.setAntiAlias(true);
        mPaintBlurBg.setAntiAlias(true);
        mPaintBlur.setMaskFilter(new BlurMaskFilter(4f, BlurMaskFilter.Blur.NORMAL));
        if (Const.TYPE_VOLUME_CONTROL_DEFAULT == type) {
            mPaint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
                    new int[]{getContext().getResources().getColor(R.color.light_blue), getContext().getResources().getColor(R.color.lighting_blue)}, null, Shader.TileMode.CLAMP));
        } else if (Const.TYPE_VOLUME_CONTROL_LIGHT_GREEN == type) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mPaint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
                    new int[]{getContext().getResources().getColor(R.color.color_green), getContext().getResources().getColor(R.color.light_green)}, null, Shader.TileMode.CLAMP));
        } else if (Const.TYPE_VOLUME_CONTROL_LIGHT_GOD == type) {
            mPaint.setShader(new LinearGradient(0, 0, getWidth(), getHeight() / 2f,
                    new int[]{Color.parseColor("#FB5B26"), Color.parseColor("#FFC600"), Color.parseColor("#FFC600")}, null, Shader.TileMode.CLAMP));
        } else if (Const.TYPE_VOLUME_CONTROL_FOOTBALL == type) {
            mPaint.setColor(Color.parseColor("#FFC000"));
        } else if (Const.TYPE_VOLUME_CONTROL_LIGHT_SCREEN == type) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mPaint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
                    new int[]{getContext().getResources().getColor(R.color.light_blue), getContext().getResources().getColor(R.color.lighting_blue)}, null, Shader.TileMode.CLAMP));
            mPaint.setShadowLayer(5, 0, 0, getContext().getResources().getColor(R.color.lighting_blue));
        }
    }

    private void init() {
        setPaint();
        if (getWidth() > 0) {
            midx = getWidth() / 2f;
            midy = getHeight() / 2f;
            // Example: a 200 by 160 view gives midx 100, midy 80 and radius (int)(80 × 0.90625) =
            // 72.
            radius = (int) (Math.min(midx, midy) * 0.90625f);
        }
    }

    private void drawTypeLightGreen(Canvas canvas) {
        float x = 0f;
        float y = 0f;
        for (int i = 0; i < progress; i++) {
            // Dot i sits at angle 2π(1 − i/total), with x from the sine and y from the cosine, so
            // dot 0 is straight below the center and, with total 150, dot 75 is at the top, the
            // ring running clockwise on screen.
            x = midx + (float) ((radius - size1 * 3) * (Math.sin(2 * Math.PI * (1 - (double) ((float) i / total)))));
            y = midy + (float) ((radius - size1 * 3) * (Math.cos(2 * Math.PI * (1 - (double) ((float) i / total)))));
            canvas.drawCircle(x, y, getWidth() / 70f, mPaint);
        }
        // x and y keep the last dot drawn, so the halo follows the head of the ring.
        mPaintBlurBg.setShader(new RadialGradient(x, y, getWidth() / 9f, colorsLightGreen, null, Shader.TileMode.CLAMP));
        canvas.drawCircle(x, y, getWidth() / 9f, mPaintBlurBg);
    }

    private void drawTypeLightScreen(Canvas canvas) {
        float xx;
        float yy;
        for (int i = 0; i < progress; i++) {
            xx = midx + (float) ((radius - size1 * 3) * (Math.sin(2 * Math.PI * (1 - (double) ((float) i / total)))));
            yy = midy + (float) ((radius - size1 * 3) * (Math.cos(2 * Math.PI * (1 - (double) ((float) i / total)))));
            canvas.drawCircle(xx, yy, getWidth() / 60f, mPaint);
        }
    }

    private void drawTypeDefault(Canvas canvas) {
        float xx;
        float yy;
        // Skips the first 20 slots and lets dot size grow with i: for a 280 px wide view, dot 20
        // has radius 4 × 20/80 = 1 px and dot 149 about 7.45 px.
        for (int i = 20; i < progress; i++) {
            xx = midx + (float) (radius * (Math.sin(2 * Math.PI * (1 - (double) ((float) i / total)))));
            yy = midy + (float) (radius * (Math.cos(2 * Math.PI * (1 - (double) ((float) i / total)))));
            canvas.drawCircle(xx, yy, getWidth() / 70f * i / 80f, mPaint);
        }
    }

    private void drawTypeGod(Canvas canvas) {
        float xx = 0f, yy = 0f;
        for (int i = 0; i < progress; i++) {
            // Only slots 0 to 18 get dots, so once progress reaches 19, xx and yy stay on dot 18
            // while the glow keeps growing.
            if (i <= 18) {
                xx = midx + (float) ((radius + size1 * 1.5f) * (Math.sin(2 * Math.PI * (1 - (double) ((float) i / total)))));
                yy = midy + (float) ((radius + size1 * 1.5f) * (Math.cos(2 * Math.PI * (1 - (double) ((float) i / total)))));
                canvas.drawCircle(xx, yy, getWidth() / 70f * i / 10, mPaint);
            }
        }
        if (progress > 0) {
            // Glow radius grows with progress: width 280 and progress 150 give 4 × 150/5 = 120 px.
            mPaintBlur.setShader(new RadialGradient(xx, yy, getWidth() / 70f * progress / 5, colorGods,
                    null, Shader.TileMode.CLAMP));
            canvas.drawCircle(xx, yy, getWidth() / 70f * progress / 5, mPaintBlur);
            mPaintBlur.setShader(new RadialGradient(xx, yy, getWidth() / 3f, colorGodBlur,
                    null, Shader.TileMode.CLAMP));
            // The shader stays centered on the head dot while this circle is centered near two
            // thirds across the width, so it shows an off-center part of that gradient.
            canvas.drawCircle(getWidth() * 2 / 3f - size1 * 5, yy - size1 * 5, getWidth() / 3f, mPaintBlur);
        }
    }

    private void drawTypeSetting(Canvas canvas) {
        // Set anew on each frame and centered on the view, so each dot's color follows its angle.
        mPaint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, new int[] {
                Color.parseColor("#FFFFEB3B"),
                Color.parseColor("#39309E"),
                Color.parseColor("#39309E"),
                Color.parseColor("#ED0566"),
                Color.parseColor("#F67A33"),
                Color.parseColor("#FFFFEB3B")
        }, null));
        float xx;
        float yy;
        for (int i = 0; i < progress; i++) {
            xx = midx + (float) ((radius + size1 * 1.5f) * (Math.sin(2 * Math.PI * (1 - (double) ((float) i / total)))));
            yy = midy + (float) ((radius + size1 * 1.5f) * (Math.cos(2 * Math.PI * (1 - (double) ((float) i / total)))));
            canvas.drawCircle(xx, yy, getWidth() / 50f, mPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Types without a branch draw nothing; football shares the light screen routine with its
        // flat color.
        if (draw && progress > 0) {
            if (Const.TYPE_VOLUME_CONTROL_DEFAULT == type) {
                drawTypeDefault(canvas);
            } else if (Const.TYPE_VOLUME_CONTROL_LIGHT_GREEN == type) {
                drawTypeLightGreen(canvas);
            } else if (Const.TYPE_VOLUME_CONTROL_LIGHT_SCREEN == type
                    || Const.TYPE_VOLUME_CONTROL_FOOTBALL == type) {
                drawTypeLightScreen(canvas);
            } else if (Const.TYPE_VOLUME_CONTROL_LIGHT_GOD == type) {
                drawTypeGod(canvas);
            } else if (Const.TYPE_VOLUME_CONTROL_SETTING == type){
                drawTypeSetting(canvas);
            }
        }
    }

    /**
     * Takes effect at the next repost; a tick already queued keeps its old delay.
     */
    public void setTimeDelay(int timeDelay) {
        this.timeDelay = timeDelay;
        invalidate();
    }
}
