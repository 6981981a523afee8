package com.almemex.ds2.activity.launcher;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.ConfigModule;
import com.almemex.ds2.activity.TopBaseActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

/**
 * Instrumented by the NBS agent like the other launcher activities.
 */
@NBSInstrumented
public class GuideActivity extends TopBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, TraceFieldInterface {
    private ConfigModule todo;
	private ViewPager viewPager;

	/**
	 * The pages list and the indicators array are meant to line up by position with the pager.
	 */
	private List<View> pages;
	private View startButton;

	private ImageView[] indicators;

	/**
	 * Index of the selected page; starts at 0.
	 */
	private int currentPage;

	static {
        // Runs once, when the class is loaded.
        ELibrary.getLibrary().i1("MTI2NA==");
	}

	private void initData() {
	}

	protected void releaseResources() {
	}

	private void updateIndicator(int position) {
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
