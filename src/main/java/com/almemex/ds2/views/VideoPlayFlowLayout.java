/*
 * Arranges label TextViews left to right and wraps them onto new rows when the inner width runs
 * out. create inflates one TextView per Label, with its name as text, the Label as tag and the
 * stored click listener. onMeasure measures each child, then, while mNeedLayout is set, splits the
 * children into Line objects and sizes itself from at most mMaxLinesCount of them. onLayout places
 * those same lines downward from the top-left padding. Each Line keeps its views, total width and
 * tallest height, and can show or hide all its views.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：自定义标签
 */
public class VideoPlayFlowLayout  extends ViewGroup{

    /**
     * Pixel gap between labels in a line and between lines, unless changed through the setters.
     */
    public static final int DEFAULT_SPACING = 20;
    private static final int ALL_SHOW = -1;

    private int mHorizontalSpacing = DEFAULT_SPACING;
    private int mVerticalSpacing = DEFAULT_SPACING;
    /**
     * Set while the children must be split into lines again. onMeasure clears it after splitting,
     * and later measures reuse the stored lines.
     */
    boolean mNeedLayout = true;
    private int mUsedWidth = 0;
    private final List<Line> mLines = new ArrayList ();
    private Line mLine = null;
    /**
     * Lines beyond this count are neither counted in the height nor laid out.
     */
    private int mMaxLinesCount = Integer.MAX_VALUE;
    private Context context;
    private LayoutInflater inflater;
    private int showLineNum = ALL_SHOW;
    private ArrayList<Label> data;
    private View.OnClickListener listener;

    static {
        ELibrary.getLibrary().i1("MTc1Nw==");
    }

    public void setHorizontalSpacing(int px) {
        mHorizontalSpacing = px;
    }

    public void setVerticalSpacing(int px) {
        mVerticalSpacing = px;
    }

    public void setMaxLines(int lineCount) {
        mMaxLinesCount = lineCount;
    }

    public VideoPlayFlowLayout(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public VideoPlayFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public VideoPlayFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only sets the flag; the new measure pass itself comes from removeAllViews and addView, which
     * request a layout.
     */
    private void requestLayoutInner() {
        if (!mNeedLayout) {
            mNeedLayout = true;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = child.getLayoutParams();
            int childWidthMeasureSpec;
            int childHeightMeasureSpec;
            // A positive width in the layout params is used exactly; MATCH_PARENT, WRAP_CONTENT
            // and 0 all become at most the inner width.
            if (layoutParams.width > 0) {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(layoutParams.width,
                        MeasureSpec.EXACTLY);
            } else {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            }

            // Heights without a positive size are unspecified, so each label takes its natural
            // height.
            if (layoutParams.height > 0) {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(layoutParams.height,
                        MeasureSpec.EXACTLY);
            } else {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
        // Take an inner width of 300, spacing 20 and three 100-wide labels: the second label fits
        // (100 + 20 + 100 = 220), but the third would reach 340, so it opens a second line.
        if (mNeedLayout) {
            mLines.clear();
            mLines.add(mLine = new Line());
            mUsedWidth = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // A new line starts once used width, one spacing and this child pass the width
                // the spec leaves inside the padding; a zero width keeps everything on one line.
                if (newLine(child, maxWidth)) {
                    mLines.add(mLine = new Line());
                    mUsedWidth = 0;
                }
                mLine.addView(child);
                if (mLine.getViewCount() == 1) {
                    mUsedWidth += child.getMeasuredWidth();
                } else {
                    mUsedWidth += child.getMeasuredWidth() + mHorizontalSpacing;
                }
            }
            mNeedLayout = false;
        }
        // Height is the padding plus each counted line's tallest view, with the vertical spacing
        // between lines. Two 40-high lines with padding 10 top and bottom and spacing 20 give 10 +
        // 40 + 20 + 40 + 10 = 120.
        int layoutHeight = getPaddingTop() + getPaddingBottom();
        int layoutWidth = 0;
        // With 5 lines and setMaxLines(2), only the first two are counted.
        int size = (mMaxLinesCount > mLines.size()) ? mLines.size() : mMaxLinesCount;
        for (int i = 0; i < size; i++) {
            Line line = mLines.get(i);
            if (i > 0) {
                layoutHeight += mVerticalSpacing;
            }
            layoutHeight += line.mHeight;
            // Width is the widest counted line's width, capped at the spec size.
            int lineWidth = MeasureSpec.getSize(widthMeasureSpec);
            if (line.mWidth < lineWidth) {
                lineWidth = line.mWidth;
            }
            layoutWidth = Math.max(layoutWidth, lineWidth);
        }
        setMeasuredDimension(layoutWidth, layoutHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions are relative to this view, so the given bounds are ignored and placement
        // starts inside the padding.
        l = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < mLines.size(); i++) {
            if (i + 1 > this.mMaxLinesCount) {
                break;
            }
            Line line = mLines.get(i);
            line.layoutView(l, top);
            top += line.mHeight + mVerticalSpacing;
        }
    }

    //显示指定的行数
    public void showLine(int lineNum) {
        // mLines is filled only in onMeasure, so this needs a measure pass first and a lineNum
        // below getLineCount().
        mLines.get(lineNum).showAllLine();
    }

    /**
     * data must be non-null. The click listener in use at this call is attached to each label, so
     * setMoreViewClick has to come before create for the labels to get it.
     */
    public void create(ArrayList<Label> data) {
        this.data = data;
        removeAllViews();
        // new children: the lines are split again at the next measure
        requestLayoutInner();
        for (int i = 0; i < data.size(); i++) {
            Label label = data.get(i);
            TextView textView = (TextView) inflater.inflate(R.layout.layout_textview, this, false);
            textView.setText(label.name);
            // The Label is kept as the tag, so a click listener can read from the view which label
            // was tapped.
            textView.setTag(label);
            this.addView(textView);
            textView.setOnClickListener(listener);
        }
    }


    /**
     * While moreView is null, the listener is only stored for create to attach.
     */
    public void setMoreViewClick(OnClickListener listener) {
        if (moreView != null) {
            moreView.setOnClickListener(listener);
        } else {
            this.listener = listener;
        }
    }

    private View moreView = null;

    private Runnable runnable = new Runnable() {
        static {
            ELibrary.getLibrary().i1("MTc1NQ==");
        }

        @Override
        public void run() {
            restoreLine();
        }
    };

    private void restoreLine() {
        for (Line line : mLines) {
            line.showAllLine();
        }
    }

    /**
     * The first view of a line never wraps, so a label wider than the inner width still gets a
     * line of its own.
     */
    private boolean newLine(View child, int maxWidth) {
        return mLine == null || (maxWidth > 0 && mLine.getViewCount() > 0
                && mUsedWidth + mHorizontalSpacing + child.getMeasuredWidth() > maxWidth);
    }


    public int getLineCount() {
        return mLines.size();
    }


    class Line {
        int mWidth = 0;
        int mHeight = 0;
        List<View> views = new ArrayList();

        static {
            ELibrary.getLibrary().i1("MTc1Ng==");
        }

        /**
         * Width adds the spacing only from the second view on; height is the tallest view so far.
         */
        public void addView(View view) {
            views.add(view);
            if (views.size() == 1) {
                mWidth = view.getMeasuredWidth();
            } else {
                mWidth = mWidth + view.getMeasuredWidth() + mHorizontalSpacing;
            }
            mHeight = Math.max(mHeight, view.getMeasuredHeight());
        }

        public int getViewCount() {
            return views.size();
        }

        public void hideAllLine() {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                view.setVisibility(GONE);
            }
        }

        public void showAllLine() {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                view.setVisibility(VISIBLE);
            }
        }

        // Places the views of this line side by side, starting at the given position
        public void layoutView(int left, int top) {
            int childInLineX = left;
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                // Views are top-aligned: a shorter view sits at the line top, not centered in the
                // tallest view's height.
                view.layout(childInLineX, top, childInLineX + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                childInLineX += view.getMeasuredWidth() + mHorizontalSpacing;
            }
        }
    }

    static class NoOpRunnable implements Runnable {
        final VideoPlayFlowLayout layout;

        NoOpRunnable(VideoPlayFlowLayout layout) {
            this.layout = layout;
        }

        static {
            ELibrary.getLibrary().i1("MTc1NA==");
        }

        @Override
        public void run() {
        }
    }
}
