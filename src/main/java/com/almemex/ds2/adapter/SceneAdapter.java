/*
 * Renders a mixed ListView from a List<Object> in which each element's class picks the row type. A
 * String becomes a rounded header image loaded from that URL. A VideoDataBean becomes a titled
 * horizontal RecyclerView of videos, and a DailySceneDataBean[] becomes a pair of scene covers.
 * getView routes through getItemViewType to one bind method per type; each inflates and tags a
 * holder on first use and reuses it afterwards. SceneCenterClickListener reads a keyword stored in
 * the container's tag, while the left and right listeners look the pair up again by position.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almemex.ds2.bean.DailySceneDataBean;
import com.almemex.ds2.bean.DailySceneVideosBean;
import com.almemex.ds2.bean.TypeArrayList;
import com.almemex.ds2.bean.VideoDataBean;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.DimenUtil;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.util.StringUtils;

import java.util.List;

public class SceneAdapter extends BaseAdapter {
    /**
     * Prefix for the debug messages the bind methods log when they catch an exception.
     */
    private static final String TAG = SceneAdapter.class.getSimpleName();
    private boolean dirty = false;
    private Context context;
    /**
     * Any element that is not a String, VideoDataBean or DailySceneDataBean[] falls to
     * BaseAdapter's default type 0, which equals TYPE_TEXT. It is then bound as a header image,
     * where the String cast throws and the error is logged.
     */
    private List<Object> items;
    private LayoutInflater inflater;

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_SCENE = 2;

    public SceneAdapter(Context context, List<Object> items) {

        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {

        // A null list counts as zero rows; the other methods index it directly.
        return null == items ? 0 : items.size();

    }

    @Override
    public Object getItem(int position) {

        return items.get(position);

    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

       // The ListView only passes a convertView made for the same view type, which is why each
       // bind method can cast its tag to its own holder class.
       if (getItemViewType(position) == TYPE_TEXT) {
            view = bindTextItem(position, view);
        } else if (getItemViewType(position) == TYPE_VIDEO) {
            view = bindVideoItem(position, view);
        } else if (getItemViewType(position) == TYPE_SCENE) {
            view = bindSceneItem(position, view);
        }

        return view;

    }

    @Override
    public int getViewTypeCount() {

        // Must cover types 0 to 2, since the ListView keeps one recycling pool per type.
        return 3;

    }

    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof String) {
            return TYPE_TEXT;
        }
        if (items.get(position) instanceof VideoDataBean) {
            return TYPE_VIDEO;
        }
        if (items.get(position) instanceof DailySceneDataBean[]) {
            return TYPE_SCENE;
        }

        return super.getItemViewType(position);

    }

    private View bindTextItem(int position, View convertView) {

        View view = convertView;
        SceneTopHolder holder;

        // The return in finally hands back the view whether binding succeeded or not, so a failed
        // bind shows a freshly inflated or recycled row with old content instead of crashing.
        try {

            if (view == null) {

                // Inflated with no parent, unlike the adapters that pass their parent.
                view = inflater.inflate(com.almemex.ds2.R.layout.item_header_image, null);
                holder = new SceneTopHolder(view);
                view.setTag(holder);

            } else {

                holder = (SceneTopHolder) view.getTag();

            }

            // For this row type the element is the image URL itself.
            String url = (String) getItem(position);
            GlideImageLoader.loadImageRound(url, holder.image, com.almemex.ds2.R.drawable.header_image_default);

        } catch (Exception e) {

            DsLogger.debug(TAG, "getViewTop Exception:" + e.toString());

        } finally {

            return view;

        }

    }

    private View bindVideoItem(int position, View convertView) {

        View view = convertView;
        SceneCenterHolder holder;

        try {

            if (view == null) {

                view = inflater.inflate(com.almemex.ds2.R.layout.item_scene_videos, null);
                holder = new SceneCenterHolder(view);
                view.setTag(holder);

            } else {

                holder = (SceneCenterHolder) view.getTag();

            }

            VideoDataBean bean = (VideoDataBean) getItem(position);
            TypeArrayList<DailySceneVideosBean> videos = bean.getVideos();

            // A new horizontal layout manager and DailySceneVideosAdapter are set on every bind,
            // so a recycled row shows this bean's videos rather than the previous ones.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(manager);
            DailySceneVideosAdapter adapter = new DailySceneVideosAdapter(context, videos);
            holder.recyclerView.setAdapter(adapter);

            String keyword = bean.getKeyword();
            // The keyword, or "" when StringUtils.isNullOrBlank(keyword) is true, is stored as a tag so
            // the click listener can read it from the view.
            holder.container.setTag(StringUtils.isNullOrBlank(keyword) ? "" : keyword);
            // The listener takes no position; the keyword it needs travels in the container's tag
            // set just above.
            holder.container.setOnClickListener(new SceneCenterClickListener(this));

            String title = bean.getTitleName();
            // A null or blank title shows as empty text instead of leaving the recycled row's old
            // title.
            holder.title.setText(StringUtils.isNullOrBlank(title) ? "" : title);

        } catch (Exception e) {

            DsLogger.debug(TAG, "getViewCenter2 Exception:" + e.toString());

        } finally {

            return view;

        }

    }

    private View bindSceneItem(int position, View convertView) {

        View view = convertView;
        SceneBottomHolder holder;

        try {

            if (view == null) {

                view = inflater.inflate(com.almemex.ds2.R.layout.item_scene_pair, null);
                holder = new SceneBottomHolder(view);
                view.setTag(holder);

            } else {

                holder = (SceneBottomHolder) view.getTag();

            }

            // Index 0 feeds the left image and index 1 the right. An array shorter than two
            // throws, and the catch below logs it.
            DailySceneDataBean[] scenes = (DailySceneDataBean[]) items.get(position);

            // Despite its name, this variable holds the screen width.
            int height = DeviceInfo.getScreenWidth(context);
            // Each image gets half of getScreenWidth minus px2dip(4). For example, a value of
            // 1080 with px2dip returning 1 gives 539. The layout params are changed without a
            // requestLayout call.
            holder.leftImage.getLayoutParams().height = (height / 2 - DimenUtil.px2dip(context, 4.0F));
            holder.rightImage.getLayoutParams().height = (height / 2 - DimenUtil.px2dip(context, 4.0F));

            if (scenes[0] != null) {

                holder.leftImage.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImageRound(scenes[0].getCoverUrl(), holder.leftImage, com.almemex.ds2.R.drawable.scene_cover_default);

            } else {

                // INVISIBLE rather than GONE keeps the slot's space, so the remaining cover stays
                // in its own half.
                holder.leftImage.setVisibility(View.INVISIBLE);

            }

            if (scenes[1] != null) {

                holder.rightImage.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImageRound(scenes[1].getCoverUrl(), holder.rightImage, com.almemex.ds2.R.drawable.scene_cover_default);

            } else {

                holder.rightImage.setVisibility(View.INVISIBLE);

            }

            // Both listeners get the position and re-read the pair when clicked, so they follow
            // the list as it is at that moment.
            holder.leftImage.setOnClickListener(new SceneBottomLeftClickListener(this, position));
            holder.rightImage.setOnClickListener(new SceneBottomRightClickListener(this, position));

        } catch (Exception e) {

            DsLogger.debug(TAG, "getViewBottom2 Exception:" + e.toString());

        } finally {

            return view;

        }

    }

    @Override
    public void notifyDataSetChanged() {

        // The flag is raised before the base class tells observers to redraw.
        dirty = true;
		super.notifyDataSetChanged();

    }

    private class SceneTopHolder {

        ImageView image;

		public SceneTopHolder(View view) {

			// This id comes from the imported appcompat R class, not from the app's R.
			image = (ImageView) view.findViewById(R.id.title);
			// Height is half of getScreenWidth, set once when the holder is created.
			image.getLayoutParams().height = DeviceInfo.getScreenWidth(context)/2;

		}

	}

	/**
	 * Holds the views of a video strip row; the container carries the keyword tag that
	 * SceneCenterClickListener reads.
	 */
	private class SceneCenterHolder {

		RelativeLayout container;
		RecyclerView recyclerView;
		TextView title;

		public SceneCenterHolder(View view) {

			recyclerView = (RecyclerView) view.findViewById(com.almemex.ds2.R.id.video_strip_list);
			title = (TextView) view.findViewById(com.almemex.ds2.R.id.scene_title);
			// This id also comes from the appcompat R import, while the strip list and title use
			// the app's R.
			container = (RelativeLayout) view.findViewById(R.id.title);

		}

	}

	/**
	 * Holds the two cover images of a scene pair row; bindSceneItem resets their heights on each
	 * bind.
	 */
	private class SceneBottomHolder {

		ImageView leftImage;
		ImageView rightImage;

		public SceneBottomHolder(View view) {

			leftImage = (ImageView) view.findViewById(com.almemex.ds2.R.id.scene_left_image);
			rightImage = (ImageView) view.findViewById(com.almemex.ds2.R.id.scene_right_image);

		}

	}

}
