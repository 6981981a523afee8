package com.almemex.ds2.activity.fragment.model.video.brand;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseRecyclerFragment;
import com.almemex.ds2.adapter.HotAttentionAdapter;
import com.almemex.ds2.bean.HotAttentionBean;
import com.almemex.ds2.bean.HotAttentionItemBean;
import com.almemex.ds2.net.JsonCallBack;

import java.util.ArrayList;

/**
 * Lint is suppressed because the fragment has a constructor that takes a brandId.
 */
@SuppressLint("ValidFragment")
public class BrandFragment extends BaseRecyclerFragment {

    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("MTIxOQ==");
    }

    private JsonCallBack callback;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return null;
    }

    private void bindHeader(final View view) {
    }

    public void loadData() {
    }

    private void refreshViews() {
    }

    private View.OnClickListener clickListener;
    private RecyclerView recyclerView;
    private View rootView;
    private ArrayList<HotAttentionItemBean> items;
    private HotAttentionAdapter adapter;
    private HotAttentionBean hotAttentionBean;
    private String brandId;

    /**
     * No-arg form for platform recreation. brandId stays "".
     */
    @SuppressLint("ValidFragment")
    public BrandFragment() {
        this.items = new ArrayList<HotAttentionItemBean>();
        this.brandId = "";
        this.clickListener = new BrandClickListener(this);
        this.callback = new BrandCallback(this, HotAttentionBean.class);
    }

    /**
     * The fields are set up exactly as in the no-arg constructor, and brandId is written last. A
     * null argument is stored as null, so it overwrites the "" default.
     */
    @SuppressLint("ValidFragment")
    public BrandFragment(final String brandId) {
        this.items = new ArrayList<HotAttentionItemBean>();
        this.brandId = "";
        this.clickListener = new BrandClickListener(this);
        this.callback = new BrandCallback(this, HotAttentionBean.class);
        this.brandId = brandId;
    }

    /**
     * RecyclerView adapter whose item count is fixed at 1, so only position 0 is ever bound.
     */
    class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static {
            // Runs once, when the class is first initialised.
            ELibrary.getLibrary().i1("MTIxOA==");
        }

        public BrandViewHolder createHolder(final ViewGroup parent, final int viewType) {
            return null;
        }

        public void bindHolder(final BrandViewHolder holder, final int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The cast requires every holder this adapter makes to be a BrandViewHolder. Any other
            // type throws ClassCastException.
            this.bindHolder((BrandViewHolder)holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Whatever createHolder returns goes straight to RecyclerView, which expects a
            // non-null holder.
            return this.createHolder(parent, viewType);
        }
    }

    class BrandViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout headerLayout;
        private RelativeLayout contentLayout;

        public BrandViewHolder(final View view) {
            super(view);
            // Only contentLayout is looked up here. headerLayout is left null by this constructor.
            this.contentLayout = (RelativeLayout)view.findViewById(2131427833);
        }
    }
}
