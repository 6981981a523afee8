package com.umeng.socialize.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.edog.ELibrary;
import com.umeng.socialize.view.geometry.Point;
import com.umeng.socialize.view.geometry.TrigTable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Petal spinner: maxValue petals (round-capped strokes) on a circle, one lit at a time, with an
 * optional label under it. setProgress moves the lit petal; with animating, the petals behind it
 * fade from the lit one's look to the others' as a tail.
 */
public final class ArcProgressView extends View
{
  /** One table entry per degree. */
  private static final TrigTable DEGREES = new TrigTable(360);
  private int width;
  private int currentIndex;
  private int maxValue;
  private int startAngle;
  private int sweepAngle;
  private Paint bgPaint;
  private Paint progressPaint;
  private RectF arcBounds;
  private int height;
  private int[] colors;
  private int strokeWidth;
  private List<Point> segments;
  private float progress;
  private boolean animating;
  private Paint textPaint;
  private String label;
  private int textSize;
  /**
   * Created in the field initializer, so the handler exists before the constructor body and init
   * run. It reaches the view through a weak reference.
   */
  private Handler handler = new ArcHandler(this);

  static
  {
    ELibrary.getLibrary().i1("MjY0MA==");
  }

  /**
   * Every argument except currentIndex is forwarded to init. Angles are in whole degrees, and the
   * alpha arguments are fractions of full opacity.
   */
  public ArcProgressView(Context context, int startAngle, int sweepAngle, float width, float height, int progressColor, int backgroundColor, float progressAlpha, float backgroundAlpha, float textAlpha, int strokeWidth, int textSize, String label, float padding, int maxValue, float paddingPercent, int currentIndex, boolean animating)
  {
    super(context);
    // Set before init runs, so init can read the starting index. It is the one value not passed to
    // init.
    this.currentIndex = currentIndex;
    init(startAngle, sweepAngle, width, height, progressColor, backgroundColor, progressAlpha, backgroundAlpha, textAlpha, strokeWidth, textSize, label, padding, maxValue, paddingPercent, animating);
  }

  /**
   * The spinner is a width-wide square at the top of a width x height view: petals are spread over
   * sweepAngle degrees from startAngle (0 is 3 o'clock, clockwise), each running from
   * paddingPercent of the radius out to the radius, which is half the width less padding px.
   */
  private void init(int startAngle, int sweepAngle, float width, float height, int progressColor, int backgroundColor, float progressAlpha, float backgroundAlpha, float textAlpha, int strokeWidth, int textSize, String label, float padding, int maxValue, float paddingPercent, boolean animating)
  {
    this.startAngle = startAngle;
    this.sweepAngle = sweepAngle;
    this.width = (int) width;
    this.height = (int) height;
    this.strokeWidth = strokeWidth;
    this.textSize = textSize;
    this.label = label;
    this.maxValue = Math.max(1, maxValue);
    this.animating = animating;

    int center = this.width / 2;
    int outer = (int) (this.width / 2.0F - padding - strokeWidth / 2.0F);
    int inner = (int) (outer * paddingPercent);
    int step = Math.max(1, sweepAngle / this.maxValue);
    List<Point> outerPoints = DEGREES.collectPoints(startAngle, center, outer, center, step);
    List<Point> innerPoints = DEGREES.collectPoints(startAngle, center, inner, center, step);
    int count = Math.min(this.maxValue, outerPoints.size());
    // Outer ends first, then the inner ends in the same order.
    this.segments = new ArrayList<Point>(outerPoints.subList(0, count));
    this.segments.addAll(innerPoints.subList(0, count));
    int[] range = DEGREES.computeRange(center, center, outer, strokeWidth);
    this.arcBounds = new RectF(range[0], range[1], range[2], range[3]);

    // colors[d]: the look of the petal d steps behind the lit one.
    this.colors = new int[this.maxValue];
    for (int d = 0; d < this.maxValue; d++)
    {
      float share = d == 0 ? 1.0F : animating ? 1.0F - (float) d / this.maxValue : 0.0F;
      float alpha = backgroundAlpha + (progressAlpha - backgroundAlpha) * share;
      this.colors[d] = ((int) (255.0F * alpha) << 24) | blend(backgroundColor, progressColor, share, 16)
          | blend(backgroundColor, progressColor, share, 8) | blend(backgroundColor, progressColor, share, 0);
    }
    this.progressPaint = newPaint(progressColor, progressAlpha);
    this.progressPaint.setStyle(Paint.Style.STROKE);
    this.progressPaint.setStrokeWidth(strokeWidth);
    this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
    this.bgPaint = newPaint(backgroundColor, backgroundAlpha);
    this.textPaint = newPaint(progressColor, textAlpha);
    this.textPaint.setTextSize(textSize);
    this.textPaint.setTextAlign(Paint.Align.CENTER);
  }

  /** The channel at bit shift of from, moved share of the way towards to. */
  private static int blend(int from, int to, float share, int shift)
  {
    int a = from >> shift & 0xFF;
    int b = to >> shift & 0xFF;
    return (int) (a + (b - a) * share) << shift;
  }

  private static Paint newPaint(int color, float alpha)
  {
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setAlpha((int) (255.0F * alpha));
    return paint;
  }

  /**
   * Lights petal progress (taken modulo the petal count). Safe from any thread: the change
   * reaches the view through its handler.
   */
  public void setProgress(int progress)
  {
    this.handler.obtainMessage(0, progress, 0).sendToTarget();
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // The label may be wider, or reach lower, than the size asked for: the view grows to hold it.
    int w = this.width;
    int h = Math.max(this.width, this.height);
    if (this.label != null)
    {
      w = Math.max(w, (int) Math.ceil(this.textPaint.measureText(this.label)));
      h = Math.max(h, (int) Math.ceil(this.arcBounds.bottom + this.textSize * 1.3F));
    }
    setMeasuredDimension(w, h);
  }

  protected void onDraw(Canvas canvas)
  {
    int count = this.segments.size() / 2;
    float shift = (getWidth() - this.width) / 2.0F;
    canvas.save();
    canvas.translate(shift, 0.0F);
    for (int k = 0; k < count; k++)
    {
      Point outer = this.segments.get(k);
      Point inner = this.segments.get(count + k);
      int behind = this.currentIndex < 0 ? -1 : ((this.currentIndex - k) % count + count) % count;
      // A negative index lights no petal.
      this.progressPaint.setColor(behind < 0 ? this.bgPaint.getColor() : this.colors[behind]);
      canvas.drawLine(inner.x, inner.y, outer.x, outer.y, this.progressPaint);
    }
    canvas.restore();
    if (this.label != null)
    {
      canvas.drawText(this.label, getWidth() / 2.0F, this.arcBounds.bottom + this.textSize, this.textPaint);
    }
  }

  private static class ArcHandler extends Handler
  {
    WeakReference<ArcProgressView> viewRef;

    static
    {
      ELibrary.getLibrary().i1("MjYzOQ==");
    }

    public ArcHandler(ArcProgressView arcProgressView)
    {
      this.viewRef = new WeakReference(arcProgressView);
    }

    public void handleMessage(Message msg)
    {
      ArcProgressView view = this.viewRef.get();
      if (view != null)
      {
        view.currentIndex = msg.arg1 < 0 ? -1 : msg.arg1 % view.maxValue;
        view.invalidate();
      }
    }
  }
}
