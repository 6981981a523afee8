/*
 * Shows the first-launch guide as swipeable pages, with one indicator dot per page and a start
 * button on the last page. onCreate binds the pager and button, and initData builds a
 * title-on-colour page and a dot for each entry of PAGE_TITLES before selecting page 0.
 * onPageSelected then keeps the dots and the button in step through updateIndicator. The start
 * button marks the first launch done, stores the current version name and replaces the guide with
 * the main screen.
 */
package com.almemex.ds2.activity.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.GuidePagerAdapter;
import com.almemex.ds2.AppConfig;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.ClientSettings;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class GuideActivity extends TopBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, TraceFieldInterface {
    private GuidePagerAdapter pagerAdapter;
	private ViewPager viewPager;

	private List<View> pages;
	private View startButton;

	private ImageView[] indicators;

	private int currentPage;

	/**
	 * One page per title, each on its own placeholder colour.
	 */
	private static final int[] PAGE_TITLES = { R.string.guide_title_1, R.string.guide_title_2, R.string.guide_title_3 };
	/**
	 * Indexed alongside PAGE_TITLES, so it needs at least as many entries.
	 */
	private static final int[] PAGE_COLORS = { R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark };

	static {
        ELibrary.getLibrary().i1("MTI2NA==");
	}

	/**
	 * The pages (placeholder art: a title on a colour) and one indicator dot per page.
	 */
	private void initData() {
		pages = new ArrayList<View>();
		LinearLayout dots = (LinearLayout) findViewById(R.id.guide_indicator);
		indicators = new ImageView[PAGE_TITLES.length];
		// 6 dp converted to pixels; at a density of 2.0 this gives 12 px of padding on each side
		// of a dot.
		int gap = (int) (6 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < PAGE_TITLES.length; i++) {
			TextView page = new TextView(this);
			page.setText(PAGE_TITLES[i]);
			page.setTextSize(24);
			page.setTextColor(getResources().getColor(R.color.text_white));
			page.setGravity(Gravity.CENTER);
			page.setBackgroundColor(getResources().getColor(PAGE_COLORS[i]));
			pages.add(page);

			indicators[i] = new ImageView(this);
			indicators[i].setImageResource(R.drawable.banner_dot);
			indicators[i].setPadding(gap, 0, gap, 0);
			dots.addView(indicators[i]);
		}
		pagerAdapter = new GuidePagerAdapter(pages);
		viewPager.setAdapter(pagerAdapter);
		// updateIndicator reads startButton and the indicators, so initData must run after
		// onCreate has found startButton, as it does.
		updateIndicator(0);
	}

	protected void releaseResources() {
		// The null check covers a call made before onCreate has found the pager.
		if (viewPager != null) {
			viewPager.removeOnPageChangeListener(this);
		}
	}

	/**
	 * The dot of the page shows full, the others faint; the button only on the last page.
	 */
	private void updateIndicator(int position) {
		currentPage = position;
		for (int i = 0; i < indicators.length; i++) {
			// Example: on page 1 of 3, the dots get alpha 0.4, 1 and 0.4.
			indicators[i].setAlpha(i == position ? 1f : 0.4f);
		}
		// With three pages, the button shows only at position 2.
		startButton.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
	}

	/**
	 * The button enters the app: the first launch is done, the main screen opens.
	 */
	@Override
	public void onClick(View view) {
		if (view == startButton) {
			ClientSettings.setFirstLaunchDone(true);
			ClientSettings.setCurrentVersionName(AppConfig.VERSION_NAME);
			startActivity(new Intent(this, MainActivity.class));
			// finish() removes the guide, so going back from the main screen does not return to
			// it.
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_guide);
		viewPager = (ViewPager) findViewById(R.id.guide_pager);
		startButton = findViewById(R.id.guide_start);
		initData();
		// Registered after initData, which has already called updateIndicator(0) for the first
		// page.
		viewPager.addOnPageChangeListener(this);
		startButton.setOnClickListener(this);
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
		updateIndicator(position);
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
