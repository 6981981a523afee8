/*
 * A title bar that inflates a layout holding a left back text, a middle title and a right text,
 * and adds it as its only child. The right text starts hidden, and the left one finishes the
 * hosting Activity when tapped. The setters then change text, colors, images, visibility and click
 * listeners on those three views, and setLeftClick replaces the default back action.
 */
package com.almemex.ds2.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

/**
 * 描    述：自定义标题栏
 */
public class TitleLayoutView extends FrameLayout {
    
    /**
     * Kept for the back listener, which walks its wrappers to an Activity, and for resolving
     * drawables in setRightImage.
     */
    private Context context;
    private View view;
    private TextView tvLeftBack;
    private TextView tvMiddleTitle;
    private TextView tvRightMore;

    static {
        ELibrary.getLibrary().i1("MTc0Mw==");
    }
    
    public TitleLayoutView(Context context) {
        this(context, null);
    }
    
    public TitleLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TitleLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        
        // Inflated with no parent, so the layout root's own layout attributes are dropped; addView
        // then gives it FrameLayout's default match-parent size.
        view = View.inflate(context, R.layout.title_bar_layout, null);
        tvLeftBack = (TextView)view.findViewById(R.id.tv_left_back);
        tvMiddleTitle = (TextView)view.findViewById(R.id.tv_middle_title);
        tvRightMore = (TextView)view.findViewById(R.id.tv_right_more);
        // Hidden until setRightVisible(true), so text, an image or a click set on the right view
        // only shows after that call.
        tvRightMore.setVisibility(GONE);
        // The default back action finishes the Activity under the context and its wrappers, so a
        // view built with a context holding no Activity throws ClassCastException on tap;
        // setLeftClick replaces this listener.
        tvLeftBack.setOnClickListener(new OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MTc0Mg==");
            }

            @Override
            public void onClick(View v) {
                Context base = context;
                while (!(base instanceof Activity) && base instanceof ContextWrapper) {
                    base = ((ContextWrapper) base).getBaseContext();
                }
                ((Activity)base).finish();
            }
        });
        addView(view);
    }
    
    public void setBg(int bgId){
    }



    public void setTitle(String title){
        tvMiddleTitle.setText(title);
    }



    /**
     * Takes a color resource id, not a color value. It is resolved through Resources, so a raw
     * ARGB int throws Resources.NotFoundException.
     */
    public void setTitleColor(int colorId){
        tvMiddleTitle.setTextColor(getResources().getColor(colorId));
    }



    public void setRightText(String text){
        tvRightMore.setText(text);
    }



    public void setRightTextColor(int colorId){
        tvRightMore.setTextColor(getResources().getColor(colorId));
    }



    /**
     * TextView.setTextSize(float) reads the value as scaled pixels (sp).
     */
    public void setRightTextSize(float textSize){
        tvRightMore.setTextSize(textSize);
    }



    public void setRightClick(OnClickListener onClickListener){
        tvRightMore.setOnClickListener(onClickListener);
    }



    public void setLeftClick(OnClickListener onClickListener){
        tvLeftBack.setOnClickListener(onClickListener);
    }



    public void setLeftBg(Drawable drawable){
        tvLeftBack.setBackground(drawable);
    }

    public void setRightVisible(boolean flag){
        tvRightMore.setVisibility(flag ? VISIBLE : GONE);
    }

    public void setRightImage(int resId){
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; the image goes to the left of the right text.
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRightMore.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftVisible(boolean flag){
        tvLeftBack.setVisibility(flag ? VISIBLE : GONE);
    }
}
