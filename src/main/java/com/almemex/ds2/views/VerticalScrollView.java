/*
 * A ScrollView that never intercepts touch events. Any drag that starts on a child consuming the
 * down event stays with that child, and the view scrolls only from events no child takes. A menu
 * state listener is stored through setOnMenuStateListener.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.edog.ELibrary;
import com.almemex.ds2.views.vpindicator.LazyTabPageIndicator;

/**
 * Scroll view that holds a banner, a tab indicator and a menu state listener; its touch, measure,
 * layout and scroll overrides hand over to ScrollView.
 */
public class VerticalScrollView extends ScrollView {
	
	private Context context;

	private ImageCycleView heightSpaceView;
	private LazyTabPageIndicator lazyTabPageIndicator;
	private OnMenuStateListener menuStateListener;

	int[] location = new int[2];
	int lazyTabPageIndicatorLocation = 0;
	int bannerHeight = 0;
	int y = 0;

	static {
		ELibrary.getLibrary().i1("MTc0NQ==");
	}
	
	public VerticalScrollView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	private void init() {

	}

	/**
	 * ScrollView normally takes a vertical drag away from its children here. With false, a drag
	 * that starts on a clickable child goes to that child, and the view does not scroll.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		return false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	}
	
	/**
	 * 横竖滑动处理
	 *
	 */
	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		static {
			ELibrary.getLibrary().i1("MTc0NA==");
		}

		/**
		 * Returns false, so a scroll seen by this listener is reported as not handled.
		 */
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			
			return false;
		}
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		
		return super.dispatchTouchEvent(ev);
		
	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		

		return super.onTouchEvent(ev);
	}
	
	private GestureDetector mGestureDetector;

	public void setOnMenuStateListener(OnMenuStateListener onMenuStateListener) {
		menuStateListener = onMenuStateListener;
	}
	
	/**
	 * onMenuState receives MENU_OPEN (1) or MENU_CLOSE (0).
	 */
	public interface OnMenuStateListener {
		public static final int MENU_OPEN = 1;
		public static final int MENU_CLOSE = 0;

		public void onMenuState(int menuState);
	}
}
