/*
 * Flow layout that wraps its children into Line rows. onMeasure sizes the view as one row: the sum
 * of the visible children's widths plus spacing, and the tallest child's height. onLayout runs its
 * placement only while mNeedLayout is true and clears the flag first. It walks the children, calls
 * newLine whenever the next child would pass the right edge, and stops if newLine returns false.
 * It then stacks the rows through Line.layoutView. mLine, mLines, mUsedWidth and both spacing
 * fields are shared between onLayout, the Line rows and the row-management methods.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.almemex.ds2.bean.Label;

import java.util.ArrayList;
import java.util.List;

public class ThreeLabelFlowLayout extends ViewGroup {
	/**
	 * Pixels; DEFAULT_SPACING gives 20 px between neighbours in a row.
	 */
	private int mHorizontalSpacing = DEFAULT_SPACING;
	private int mVerticalSpacing = DEFAULT_SPACING;
	/**
	 * onLayout clears this on its first pass, so later layout passes place nothing until it is set
	 * true again.
	 */
	boolean mNeedLayout = true;
	private int mUsedWidth = 0;
	private final List<Line> mLines = new ArrayList<ThreeLabelFlowLayout.Line>();
	private Line mLine = null;
	/**
	 * Integer.MAX_VALUE means the row count has no practical cap.
	 */
	private int mMaxLinesCount = Integer.MAX_VALUE;
	/**
	 * ALL_SHOW (-1) marks that no row limit for display has been chosen.
	 */
	private int showLineNum = ALL_SHOW;
	public static final int DEFAULT_SPACING = 20;
	private static final int ALL_SHOW = -1;
	private Context context;
	private LayoutInflater inflater;

	static
	{
		  ELibrary.getLibrary().i1("MTc0MQ==");
	}

	public ThreeLabelFlowLayout(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ThreeLabelFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ThreeLabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public native void setHorizontalSpacing(int px);
	
	public native void setVerticalSpacing(int px);
	
	// 自动布局maxLines行数后隐藏掉
	/**
	 * @param maxLines  自动布局maxLines行数后隐藏掉
	 */
	public native void setMaxLines(int maxLines);

	private native void requestLayoutInner();

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		// AT_MOST lets a child be narrower than the parent but never wider; the height spec is
		// passed through unchanged.
		final int childWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST);
		final int childHeightSpec = heightMeasureSpec;
		int count = getChildCount();
		int widthSize = 0;
		int heightSize = 0;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			child.measure(childWidthSpec, childHeightSpec);
			widthSize += child.getMeasuredWidth();
			// Spacing follows every child except the last index. For example, widths 100, 80 and
			// 60 with spacing 20 give 100 + 20 + 80 + 20 + 60 = 280 before padding.
			widthSize += i == count - 1 ? 0 : mHorizontalSpacing;
			heightSize = Math.max(heightSize, child.getMeasuredHeight());
		}
		widthSize += getPaddingLeft() + getPaddingRight();
		heightSize += getPaddingTop() + getPaddingBottom();
		this.setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (mNeedLayout) {
			mNeedLayout = false;
			final int layoutWidth = r - l;
			int mLineY = getPaddingTop();
			mUsedWidth = getPaddingLeft();
			// The first row starts below the top padding plus the vertical spacing as it is before
			// being overwritten.
			mLineY += mVerticalSpacing;
			// This overwrites mVerticalSpacing with a width share per child. The value added to
			// mLineY just above was read before it changed. With no children the share is taken
			// over one child.
			mVerticalSpacing = (layoutWidth - getPaddingLeft() - getPaddingRight()
					- (mHorizontalSpacing * (getChildCount() - 1)))
					/ Math.max(getChildCount(), 1);
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (child.getVisibility() == View.GONE) {
					continue;
				}
				int childW = child.getMeasuredWidth();
				int childH = child.getMeasuredHeight();
				// Wraps when the child plus right padding would pass the width. For example, width
				// 500, no padding, used 420 and a 100 px child gives 520 > 500. When newLine
				// refuses, the remaining children get no layout call in this pass.
				if (mUsedWidth + childW + getPaddingRight() > layoutWidth) { // 宽度超出父类宽度换行
					if (!newLine()) { // 显示的行数已经达到最大
						break;
					}
					// Horizontal spacing is added on top of whatever newLine leaves in mUsedWidth.
					mUsedWidth += mHorizontalSpacing;
				}
				// mLine must already point at a row before the first visible child is reached, or
				// this call fails on null.
				mLine.addView(child);
				mUsedWidth += childW + mHorizontalSpacing;
			}
			// Rows are stacked from mLineY, each moved down by its mHeight, with no extra gap
			// between rows. Children are placed in this view's own coordinates.
			for (Line mLine : mLines) {
				mLine.layoutView(0, mLineY);
				mLineY += mLine.mHeight;
			}
		}
	}

	private View moreView = null;

	public native void showLine(int maxline);
	
	/**
	 * A row of children together with its width and height; onLayout reads mHeight to stack rows
	 * one under another.
	 */
	class Line {
		int mWidth = 0;
		int mHeight = 0;
		List<View> views = new ArrayList<View>();

		public native void addView(View view);
		static
		{
			  ELibrary.getLibrary().i1("MTc0MA==");
		}

		public native int getViewCount();

		public native void hideAllLine();
		
		public native void showAllLine();

		public void layoutView(int l, int t) {
			// Children start DEFAULT_SPACING / 2 = 10 px in from l and sit top-aligned at t.
			// Widths 100 and 80 with spacing 20 occupy 10–110 and 130–210.
			int left = l + (DEFAULT_SPACING / 2);
			for (int i = 0; i < views.size(); i++) {
				View child = views.get(i);
				int cw = child.getMeasuredWidth();
				int ch = child.getMeasuredHeight();
				child.layout(left, t, left + cw, t + ch);
				left += cw + mHorizontalSpacing;
			}
		}
	}

	public native void create(ArrayList<Label> sourceLabels);
	
	private  native void restoreLine();
	
	private  native boolean newLine();

	public  native void setMoreViewClick(OnClickListener listener);
	
	public native int getLineCount();

	private OnClickListener listener = null;
	private ArrayList<Label> data = null;

	private Runnable runnable = new Runnable() {
		@Override
		public native void run();static
		{
			  ELibrary.getLibrary().i1("MTczOQ==");
		}
	};
	
}
