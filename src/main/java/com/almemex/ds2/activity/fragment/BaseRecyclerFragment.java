package com.almemex.ds2.activity.fragment;

/**
 * Base of the fragments that show their content in a RecyclerView (brand, related videos and
 * comments pages). Each subclass builds its own RecyclerView and adapter in onCreateView.
 */
public class BaseRecyclerFragment extends BaseFragment {

    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public BaseRecyclerFragment() {
    }
}
