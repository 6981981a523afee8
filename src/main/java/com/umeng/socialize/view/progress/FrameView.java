/*
 * Shows one bitmap from a list of frames, scaled into a square view of frameSize pixels. setIndex
 * posts the index to FrameHandler, which stores it (a negative index becomes 0) and redraws.
 * onDraw wraps the index by the frame count and skips null or recycled frames.
 */
package com.umeng.socialize.view.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;
import java.util.List;

public class FrameView extends View
{
  /**
   * Never negative, because the handler clamps it, so the modulo in onDraw gives a valid list
   * index.
   */
  private int currentIndex;
  private Handler handler;
  private int frameSize;
  private RectF bounds;
  private List<Bitmap> frames;

  static
  {
    ELibrary.getLibrary().i1("MjYzOA==");
  }

  public FrameView(Context context, int frameSize, List<Bitmap> frames)
  {
    super(context);
    this.currentIndex = 0;
    this.handler = new FrameHandler(this);
    this.frameSize = frameSize;
    // Destination square: drawBitmap scales each whole frame into it, whatever the frame's own
    // size.
    this.bounds = new RectF(0.0F, 0.0F, frameSize, frameSize);
    this.frames = frames;
  }

  /**
   * Shows frame index (taken modulo the frame count). Safe from any thread: the change reaches the
   * view through its handler, on the thread that built the view.
   */
  public void setIndex(int index)
  {
    this.handler.obtainMessage(0, index, 0).sendToTarget();
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    setMeasuredDimension(this.frameSize, this.frameSize);
  }

  protected void onDraw(Canvas canvas)
  {
    if (this.frames == null || this.frames.isEmpty())
    {
      return;
    }
    // Example: with 4 frames, index 6 shows frame 2.
    Bitmap frame = this.frames.get(this.currentIndex % this.frames.size());
    if (frame != null && !frame.isRecycled())
    {
      canvas.drawBitmap(frame, null, this.bounds, null);
    }
  }

  private static class FrameHandler extends Handler
  {
    /**
     * Weak, so a message still queued does not keep a discarded view reachable.
     */
    WeakReference<FrameView> viewRef;

    static
    {
      ELibrary.getLibrary().i1("MjYzNw==");
    }

    public FrameHandler(FrameView view)
    {
      this.viewRef = new WeakReference(view);
    }

    public void handleMessage(Message message)
    {
      FrameView view = this.viewRef.get();
      if (view != null)
      {
        view.currentIndex = Math.max(0, message.arg1);
        view.invalidate();
      }
    }
    
  }
}
