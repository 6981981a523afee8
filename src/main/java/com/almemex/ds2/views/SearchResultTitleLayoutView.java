/*
 * Title bar with a back control on the left, a title in the middle and an optional control on the
 * right. The constructor inflates the titlelayout resource, looks up the three text views and adds
 * the inflated tree as this FrameLayout's only child. The right view starts GONE and stays hidden
 * until setRightVisible(true) is called. The stored context is used to resolve the color and
 * drawable resource ids passed to the setters.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

public class SearchResultTitleLayoutView extends FrameLayout {

    private View             view;
    private TextView         tvLeftBack;
    private TextView         tvMiddleTitle;
    private TextView         tvRightMore;
    private Context          context;
    static
    {
          ELibrary.getLibrary().i1("MTczMg==");
    }

    public SearchResultTitleLayoutView(Context context) {
        this(context, null);
    }

    public SearchResultTitleLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultTitleLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflated with a null root, so layout_* attributes on the layout's root element have no
        // parent to apply to; addView below gives it default FrameLayout params.
        view = View.inflate(context, R.layout.titlelayout, null);
        tvLeftBack = (TextView) view.findViewById(R.id.title_tv_left);
        tvMiddleTitle = (TextView) view.findViewById(R.id.title_tv_middle);
        tvRightMore = (TextView) view.findViewById(R.id.title_tv_right);
        // GONE takes no space; setRightVisible(false) later uses INVISIBLE instead, which keeps
        // the view's space in the layout.
        tvRightMore.setVisibility(View.GONE);
        // Default left click handler; a view holds one click listener, so setLeftClick replaces
        // this one.
        tvLeftBack.setOnClickListener(new View.OnClickListener() {
            public native void onClick(View v);

            static
            {
                  ELibrary.getLibrary().i1("MTczMQ==");
            }
        });
        this.addView(view);
    }

    public void setBg(int resid) {
        view.setBackgroundResource(resid);
    }

    public void setTitle(String title) {
        tvMiddleTitle.setText(title);
    }

    public void setTitleColor(int resid) {
        // resid must be a color resource id, not an ARGB value; getColor resolves it to the actual
        // color before it is applied.
        tvMiddleTitle.setTextColor(context.getResources().getColor(resid));
    }

    public void setRightText(String text) {
        tvRightMore.setText(text);
    }

    public void setRightTextColor(int resid) {
        tvRightMore.setTextColor(context.getResources().getColor(resid));
    }

    public void setRightTextSize(float size) {
        tvRightMore.setTextSize(size);
    }

    public void setRightClick(OnClickListener click) {
        tvRightMore.setOnClickListener(click);
    }

    public void setLeftClick(OnClickListener click) {
        tvLeftBack.setOnClickListener(click);
    }

    public void setLeftBg(Drawable drawable) {
        // On API 16 and above the drawable goes to the start side, which is the right side in
        // right-to-left layouts; older versions always put it on the left.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            tvLeftBack.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvLeftBack.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public void setRightVisible(boolean isVisible) {
        if (isVisible) {
            tvRightMore.setVisibility(View.VISIBLE);
        } else {
            tvRightMore.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * resid is a drawable resource id; the call sets the start or left drawable and clears any
     * top, end and bottom drawables.
     */
    public void setRightImage(int resid) {
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            tvRightMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getResources().getDrawable(resid), null, null, null);
        } else {
            tvRightMore.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(resid), null, null, null);
        }
    }

    public void setLeftVisible(boolean isVisible) {
        if (isVisible) {
            tvLeftBack.setVisibility(View.VISIBLE);
        } else {
            tvLeftBack.setVisibility(View.INVISIBLE);
        }
    }
}
