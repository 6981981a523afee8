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

import java.lang.ref.WeakReference;
import java.util.List;

public final class ArcProgressView extends View
{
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

  private void init(int startAngle, int sweepAngle, float width, float height, int progressColor, int backgroundColor, float progressAlpha, float backgroundAlpha, float textAlpha, int strokeWidth, int textSize, String label, float padding, int maxValue, float paddingPercent, boolean animating)
  {
  }

  public void setProgress(int progress)
  {
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
  }

  protected void onDraw(Canvas canvas)
  {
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
    }
  }
}
