/*
 * Vertical container whose children are row LinearLayouts, each holding up to LINE_COUNT_LIMIT
 * labels. onMeasure takes the full given width. Unless the height is exact, it sums the heights of
 * the rows that are not GONE. onLayout stacks the visible rows from the left edge and centers the
 * block vertically. createLine supplies the next row from the lines list, either inflating a new
 * one or reusing the oldest, and appends it to the end of that list.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.R;

import java.util.ArrayList;

public class TabelLayout extends LinearLayout {
	/**
	 * Label places per row; onMeasure and createLine both divide or multiply by it, so it must
	 * stay above zero.
	 */
	private int LINE_COUNT_LIMIT = 3;
	private ArrayList<String> labels = new ArrayList<String>();
	private ArrayList<LinearLayout> lines = new ArrayList<LinearLayout>();

	private LayoutInflater inflater = null;
	private Context context;

	private LinearLayout currLine = null;

	public TabelLayout(Context context) {
		super(context);
		this.context = context;
		initWidget();
	}

	public TabelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWidget();
	}

	public TabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initWidget();
	}

	static
	{
		  ELibrary.getLibrary().i1("MTczNw==");
	}
	private native void initWidget();

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int heightModel = MeasureSpec.getMode(heightMeasureSpec);
		int selfWidth = 0, selfHeight = 0;

		// Children are measured first so the getMeasuredHeight calls below read current values.
		this.measureChildren(widthMeasureSpec, heightMeasureSpec);

		selfWidth = MeasureSpec.getSize(widthMeasureSpec);
		// EXACTLY uses the given height; AT_MOST and UNSPECIFIED both fall back to the summed row
		// heights, even if that exceeds the AT_MOST size.
		if (heightModel == MeasureSpec.EXACTLY) {
			selfHeight = MeasureSpec.getSize(heightMeasureSpec);
		} else {
			int childCount = getChildCount();
			LinearLayout line = null;
			for (int i = 0; i < childCount * LINE_COUNT_LIMIT; i++) {
				// i runs over the label places, LINE_COUNT_LIMIT per row child. With 2 rows and a
				// limit of 3, rows 0 and 1 are added; GONE rows add nothing.
				if (i % LINE_COUNT_LIMIT == 0) {
					line = (LinearLayout) getChildAt(i / LINE_COUNT_LIMIT);
					if (line.getVisibility() == View.GONE) {
						continue;
					}

					selfHeight += line.getMeasuredHeight();
				}
			}
		}
		this.setMeasuredDimension(selfWidth, selfHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = 0, top = 0;
		
		for (int i = 0; i < getChildCount(); i++) {
			LinearLayout layout = (LinearLayout) getChildAt(i);
			if (i == 0) {
				// The offset is computed once, from child 0's height times the child count, so
				// GONE rows count toward it. For example, b - t = 300 with three 60 px rows gives
				// (300 - 180) / 2 = 60. Content taller than the view gives a negative offset.
				top += (b - t - layout.getMeasuredHeight() * getChildCount()) / 2;
			}
			if (layout.getVisibility() == View.GONE) {
				continue;
			}
			// left stays 0, so every row starts at this view's left edge at its own measured
			// width.
			layout.layout(left, top, left + layout.getMeasuredWidth(), top + layout.getMeasuredHeight());
			top += layout.getMeasuredHeight();
		}
	}

	/**
	 * 设置label的集合，用于显示
	 * 
	 * @param labels
	 */
	public native void setLabelList(ArrayList<String> labels);

	/**
	 * With no rows, a new row is inflated. When the existing rows hold fewer places than there are
	 * labels, the oldest row is removed and a new GONE row is inflated. For example, 1 row × 3 < 5
	 * labels. Otherwise the oldest row is moved to the end of the list. For example, 2 rows × 3 ≥
	 * 5.
	 */
	private LinearLayout createLine() {
		if (lines.size() == 0) {
			// attachToRoot is false, so the returned row is not yet a child of this view.
			currLine = (LinearLayout) inflater.inflate(R.layout.line_layout, this, false);
		} else {
			if (lines.size() * LINE_COUNT_LIMIT < labels.size()) {
				currLine = (LinearLayout) lines.get(0);
				// The replaced row leaves both the view hierarchy and the lines list before its
				// successor is created.
				removeView((LinearLayout) lines.get(0));
				lines.remove(currLine);
				currLine = (LinearLayout) inflater.inflate(R.layout.line_layout, this, false);
				currLine.setVisibility(View.GONE);
			} else {
				currLine = lines.remove(0);
			}
		}
		lines.add(currLine);
		return currLine;
	}

	private native void addAllViews();
	
}
