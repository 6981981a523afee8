/*
 * VideoView that fixes its own measured size to the screen and turns raw touches into gesture
 * callbacks on an OnTouchEventListener. The touch-down point is stored, and getOri then locks each
 * gesture to horizontal or vertical once the finger has moved LIMIT_TOUCH_SIZE pixels. Move events
 * report the offset from the down point, gated by ENABLE_DRAG. Up events report either a tap or
 * the end of a horizontal drag.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.VideoView;

import com.almemex.ds2.util.ViewUtil;

public class FullScreenVideoView extends VideoView {

    private static final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoCache/";
    /**
     * Slop in pixels. It separates a tap from a drag and decides when a gesture's direction is
     * fixed.
     */
    private static final int LIMIT_TOUCH_SIZE = 50;
    private static final int CACHE_BUFF = 10 * 1024;
    private static final int READY_BUFF = 13475840;

    private int videoWidth;
    private int videoHeight;

    //事件监听
    private OnTouchEventListener onTouchEventListener;
    /**
     * Only horizontal moves are reported by default, because toggleByVer starts false and is never
     * changed here.
     */
    private boolean toggleByHor = true;
    private boolean toggleByVer = false;
    /**
     * Gates only the drag callbacks (quick go/back, horizontal and vertical move). Down, up,
     * cancel and click callbacks still fire when it is false.
     */
    private boolean ENABLE_DRAG = true;
    private int downPositionX = 0;
    private int downPositionY = 0;

    /**
     * Gesture direction: -1 undecided, 0 horizontal, 1 vertical. It is reset on each ACTION_DOWN
     * and set at most once per gesture by getOri.
     */
    private int TOUCH_ORI = -1;

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);

        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth * height > videoHeight * width) {
                height = width * videoHeight / videoWidth;
            } else if (videoWidth * height < width * videoHeight) {
                width = height * videoWidth / videoHeight;
            }
        }

        // The measured size comes only from the display and orientation. In landscape it fills the
        // screen; in portrait it takes the full screen width and a height of 220dp converted to
        // pixels.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w ;
        int h ;
        if ( getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            w = dm.widthPixels;
            h = dm.heightPixels;
        }else {
            w = dm.widthPixels;
            h = ViewUtil.dpToPx(getContext(), 220.0F);
        }
        setMeasuredDimension(w, h);
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void enableDragTouch(boolean isEnable){
        ENABLE_DRAG = isEnable;
    }

    public boolean getEnableDrag(){
        return ENABLE_DRAG;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getAction is compared without masking, so the multi-touch pointer actions match none of
        // these cases.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onTouchEventListener != null) {
                    onTouchEventListener.downTouch();
                }
                // Clearing the direction here lets every new gesture choose its own axis.
                TOUCH_ORI = -1;
                downPositionX = (int) ev.getX();
                downPositionY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int te2Posion = (int) ev.getX();
                int te2PosionY = (int) ev.getY();

                // Must run before the direction checks below so the first move past the slop
                // already counts.
                getOri(ev);

                if (TOUCH_ORI == 0) {
                    // The offset is measured from the down point, not the previous move. The
                    // listener therefore gets the running total; moving from x=100 to x=70 gives
                    // -30 and onQuickBack on every such event.
                    int disx = te2Posion - downPositionX;
                    if (disx <= 0) {
                        if (onTouchEventListener != null && ENABLE_DRAG) {
                            onTouchEventListener.onQuickBack();
                        }
                    } else {
                        if (onTouchEventListener != null && ENABLE_DRAG) {
                            onTouchEventListener.onQuickGo();
                        }
                    }
                    if (onTouchEventListener != null && toggleByHor && ENABLE_DRAG) {
                        onTouchEventListener.onHorMove(disx);
                    }
                } else if (TOUCH_ORI == 1) {
                    int disY = te2PosionY - downPositionY;
                    if (onTouchEventListener != null && toggleByVer && ENABLE_DRAG) {
                        onTouchEventListener.onVerMove(disY);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (onTouchEventListener != null) {
                    onTouchEventListener.upTouch();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Tap test on signed offsets with no direction locked. From a down at (100,100),
                // an up at (130,120) with no decided direction gives dx 30 and dy 20, both under
                // 50, so onClick fires.
                if (ev.getX() - downPositionX < LIMIT_TOUCH_SIZE && ev.getY() - downPositionY < LIMIT_TOUCH_SIZE && TOUCH_ORI == -1) {
                    if (onTouchEventListener != null) {
                        onTouchEventListener.onClick();
                    }
                } else if (Math.abs(ev.getX() - downPositionX) > LIMIT_TOUCH_SIZE && TOUCH_ORI == 0) {
                    if (onTouchEventListener != null) {
                        onTouchEventListener.upTouch();
                    }
                }
                break;
        }

        // Returning true for every action keeps this view the target for the rest of each gesture.
        return true;
    }

    /**
     * Once a direction is set it is kept. Otherwise horizontal wins whenever the x offset reaches
     * 50: from (100,100), a move to (160,130) gives 0, while (120,170) gives 1. A move under 50 on
     * both axes leaves -1.
     */
    private int getOri(MotionEvent ev) {
        int te2Posion = (int) ev.getX();
        int te2PosionY = (int) ev.getY();

        if (TOUCH_ORI == -1) {
            if (te2Posion - downPositionX >= LIMIT_TOUCH_SIZE && te2PosionY - downPositionY >= LIMIT_TOUCH_SIZE) {
                TOUCH_ORI = 0;
            } else if (Math.abs(te2Posion - downPositionX) >= LIMIT_TOUCH_SIZE) {
                TOUCH_ORI = 0;
            } else if (Math.abs(te2PosionY - downPositionY) >= LIMIT_TOUCH_SIZE) {
                TOUCH_ORI = 1;
            }
        }
        return TOUCH_ORI;
    }

    public void setOnTouchEventListener(OnTouchEventListener onTouchEventListener) {
        this.onTouchEventListener = onTouchEventListener;
    }

    /**
     * 触屏事件监听
     */
    public interface OnTouchEventListener {
        /**
         * 点别视频
         */
        void onClick();

        /**
         * 向前滑动视频
         */
        void onQuickGo();

        /**
         * 向后滑动视频
         */
        void onQuickBack();

        /**
         * 横向滑动
         */
        void onHorMove(int dis);

        /**
         * 竖直滑动
         */
        void onVerMove(int dis);

        /**
         * 抬起屏幕
         */
        void upTouch();

        /**
         * 按下屏幕
         */
        void downTouch();
    }
}
