package test;

import android.view.animation.ScaleAnimation;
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

	/**
	 * Both icons fill the view, the liked one on top and hidden until checked.
	 */
	private void initViews() {
		likeIcon = new ImageView(context);
		likeIcon.setImageResource(android.R.drawable.btn_star_big_off);
		likedIcon = new ImageView(context);
		likedIcon.setImageResource(android.R.drawable.btn_star_big_on);
		likedIcon.setVisibility(GONE);
		addView(likeIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(likedIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setClickable(true);
	}

	/**
	 * A short grow-and-back animation on the icon that has just become visible.
	 */
	private void animateIcon(ImageView v) {
		ScaleAnimation anim = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(150);
		anim.setRepeatCount(1);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setAnimationListener(animationListener);
		v.startAnimation(anim);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	/**
	 * Handled as any clickable view, so a tap reaches the click listener.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return super.onTouchEvent(e);
	}

	/**
	 * Shows the liked icon (animated when it turns on) or the unliked one.
	 */
	public void setChecked(boolean checked) {
		boolean wasChecked = isChecked();
		likedIcon.setVisibility(checked ? VISIBLE : GONE);
		likeIcon.setVisibility(checked ? GONE : VISIBLE);
		if (checked && !wasChecked) {
			animateIcon(likedIcon);
		}
	}

	public boolean isChecked() {
		return likedIcon.getVisibility() == VISIBLE;
	}
}
