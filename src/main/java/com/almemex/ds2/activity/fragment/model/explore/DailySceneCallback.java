package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.bean.DailySceneBean;
import com.almemex.ds2.bean.DailySceneDataBean;
import com.almemex.ds2.bean.TypeArrayList;
import com.almemex.ds2.net.JsonCallBack;

/**
 * JSON callback whose success, error and finished hooks belong to one DailySceneFragment.
 */
class DailySceneCallback extends JsonCallBack {
    final DailySceneFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3Mg==");
    }

    /**
     * The class argument tells JsonCallBack which bean type to parse into.
     */
    DailySceneCallback(DailySceneFragment fragment, Class cls) {
        super(cls);
        this.fragment = fragment;
    }

    /**
     * Page 1 replaces the rows: the hot videos, then the scenes two by two; later pages add scenes.
     */
    @Override
    public void success(String code, Object data, String msg) {
        DailySceneBean bean = (DailySceneBean) data;
        if (fragment.pageNum == 1) {
            fragment.items.clear();
            fragment.sceneBean = bean;
            if (bean.getVideodata() != null && !bean.getVideodata().getVideos().isEmpty()) {
                fragment.items.add(bean.getVideodata());
            }
        }
        TypeArrayList<DailySceneDataBean> scenes = bean.getDailyData();
        for (int i = 0; i < scenes.size(); i += 2) {
            fragment.items.add(new DailySceneDataBean[] { scenes.get(i), i + 1 < scenes.size() ? scenes.get(i + 1) : null });
        }
        fragment.pageNum++;
        fragment.sceneAdapter.notifyDataSetChanged();
        fragment.finishLoading(!scenes.isEmpty());
    }

    /**
     * An empty page offers a retry; otherwise the rows stay and the list may try again.
     */
    @Override
    public void error(Throwable ex, String code, String msg) {
        if (fragment.isEmpty()) {
            fragment.showRetry(new DailySceneClickListener(this));
        } else {
            fragment.finishLoading(true);
        }
    }

    @Override
    public void finished() {
    }
}
