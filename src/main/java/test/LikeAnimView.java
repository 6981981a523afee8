package test;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;

/**
 * Container view for a like toggle: holds an unliked icon and a liked icon, and shares one
 * animation listener built with this view.
 */
public class LikeAnimView extends RelativeLayout {
	private ImageView likeIcon = null;
	private ImageView likedIcon = null;
	/**
	 * Created once per view, so every animation started here reports to the same listener.
	 */
	private Animation.AnimationListener animationListener = new LikeAnimationListener(this);
	/**
	 * Kept from whichever constructor ran, so later view setup can use it.
	 */
	private Context context;

	static { ELibrary.getLibrary().i1("Mjk5NA=="); }

	/**
	 * All three constructors store the context before initViews, so initViews may rely on it.
	 */
	public LikeAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}
	
	public LikeAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	public LikeAnimView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	private void initViews() {
	}

	private void updateIcon(ImageView v) {
	}

	/**
	 * Left empty, so child views are never positioned by this view.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
	}

	/**
	 * Left empty, so nothing beyond the background is drawn here.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
	}

	/**
	 * Returning false means touches are not consumed and pass on to the parent.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return false;
	}

	/**
	 * Has no effect as shown; calling it leaves both icons unchanged.
	 */
	public void setChecked(boolean checked) {
	}
}
