/*
 * Bottom popup offering "take photo", "choose photo" and "cancel". The constructor inflates
 * choose_photo_popup and wires cancel to dismiss. It hands both photo buttons to the caller's
 * listener and configures the window as full width, content height, focusable and animated, with a
 * translucent dark background. A touch listener on the content closes the popup when a tap ends
 * above the content's top. showPopAtLocation shows it against the bottom edge of the window that
 * holds the given view.
 */
package com.almemex.ds2.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

public class SelectPhotoPopupWindow extends PopupWindow {

    private TextView  cancle;
    private TextView  camera;
    private TextView  selection;
    private View      mMenuView;
    
    static
    {
          ELibrary.getLibrary().i1("MTczNQ==");
    }
    @SuppressWarnings("deprecation")
    public SelectPhotoPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.choose_photo_popup, null);
        camera = (TextView) mMenuView.findViewById(R.id.takePhoto);
        selection = (TextView) mMenuView.findViewById(R.id.choosePhoto);
        cancle = (TextView) mMenuView.findViewById(R.id.cancle);
        // 取消按钮
        cancle.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }

            static
            {
                  ELibrary.getLibrary().i1("MTczMw==");
            }
        });
        // 设置按钮监听
        camera.setOnClickListener(itemsOnClick);
        // Both photo buttons share one listener; the caller tells them apart by v.getId()
        // (takePhoto or choosePhoto). Neither button dismisses the popup here, so the caller has
        // to do it.
        selection.setOnClickListener(itemsOnClick);

        // 设置SelectPhotoPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPhotoPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置SelectPhotoPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPhotoPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPhotoPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);

        // The ColorDrawable value is ARGB: alpha 0xb0 (176 of 255, about 69% opaque) over black.
        this.setBackgroundDrawable(dw);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            /**
             * A tap above the buttons (on the dimmed part) closes the popup.
             */
            public boolean onTouch(View v, MotionEvent event) {
                int top = mMenuView.getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top) {
                    dismiss();
                }
                // Returning true consumes every touch on the content view, whether or not it
                // dismissed the popup.
                return true;
            }

            static
            {
                  ELibrary.getLibrary().i1("MTczNA==");
            }
        });

    }

    /**
     * popWindow 显示
     */
    public void showPopAtLocation(View v) {
        // The anchor view supplies only the window; BOTTOM | CENTER_HORIZONTAL with offsets 0, 0
        // puts the popup flush against that window's bottom edge.
        showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
