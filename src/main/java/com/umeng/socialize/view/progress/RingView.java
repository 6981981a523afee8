package com.umeng.socialize.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

public final class RingView extends View
{
  private int size;
  private Paint fillPaint;
  private Paint strokePaint;
  private Paint accentPaint;
  private RectF outerBounds;
  private RectF innerBounds;
  private float strokeRatio;
  private float offset;
  private float radius;
  private float progress;
  private Handler handler = new RingHandler(this);

  static
  {
    ELibrary.getLibrary().i1("MjY0Mg==");
  }

  /**
   * Draws three paints into a square of size by size. offset: the pie's start angle; strokeRatio
   * and gap: the ring's inset and the gap to the pie, as fractions of the size.
   */
  public RingView(Context context, int size, int fillColor, float fillAlpha, float offset, float strokeRatio,
      float gap, int strokeWidth, int strokeColor, float strokeAlpha, int accentColor, float accentAlpha)
  {
    super(context);
    this.size = size;
    this.offset = offset;
    this.strokeRatio = strokeRatio;
    this.outerBounds = new RectF(0.0F, 0.0F, size, size);
    // Inner bounds are inset by a fraction of the view size
    float inset = (strokeRatio + gap) * size;
    this.innerBounds = new RectF(0.0F + inset / 2.0F, 0.0F + inset / 2.0F, size - inset / 2.0F, size - inset / 2.0F);

    this.fillPaint = new Paint();
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setColor(fillColor);
    // Alpha fractions from 0 to 1 scale to 0 to 255, and the cast drops the fraction, so 0.5
    // becomes 127.
    this.fillPaint.setAlpha((int) (255.0F * fillAlpha));

    this.strokePaint = new Paint();
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStrokeWidth(strokeWidth);
    this.strokePaint.setColor(strokeColor);
    this.strokePaint.setAlpha((int) (255.0F * strokeAlpha));
    // Only this paint draws outlines; the fill and accent paints keep the default fill style.
    this.strokePaint.setStyle(Paint.Style.STROKE);

    this.accentPaint = new Paint();
    this.accentPaint.setAntiAlias(true);
    this.accentPaint.setColor(accentColor);
    this.accentPaint.setAlpha((int)(255.0F * accentAlpha));
  }

  /**
   * Sets the pie to progress (0 to 1, clamped). Safe from any thread: the value reaches the view
   * through its handler.
   */
  public void setProgress(float progress)
  {
    this.handler.obtainMessage(0, Float.valueOf(progress)).sendToTarget();
  }

  public float getProgress()
  {
    return this.progress;
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    setMeasuredDimension(this.size, this.size);
  }

  /**
   * A filled disc, a ring inset by half of strokeRatio of the size, and inside it a pie that
   * sweeps clockwise from offset degrees (0 is 3 o'clock) over progress of the circle.
   */
  protected void onDraw(Canvas canvas)
  {
    canvas.drawOval(this.outerBounds, this.fillPaint);
    this.radius = this.size / 2.0F - this.strokeRatio * this.size / 2.0F;
    canvas.drawCircle(this.size / 2.0F, this.size / 2.0F, this.radius, this.strokePaint);
    canvas.drawArc(this.innerBounds, this.offset, 360.0F * this.progress, true, this.accentPaint);
  }

  private static class RingHandler extends Handler
  {
    WeakReference<RingView> viewRef;

    static
    {
      ELibrary.getLibrary().i1("MjY0MQ==");
    }

    public RingHandler(RingView view)
    {
      this.viewRef = new WeakReference(view);
    }

    public void handleMessage(Message message)
    {
      RingView view = this.viewRef.get();
      if (view != null)
      {
        view.progress = Math.max(0.0F, Math.min(1.0F, (Float) message.obj));
        view.invalidate();
      }
    }
  }
}
