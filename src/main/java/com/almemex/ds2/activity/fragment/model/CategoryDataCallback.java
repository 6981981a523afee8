/*
 * Passes the category-list answer to VideoFragment. A success is cast to CategoryListDataBean and
 * goes to showCategories, and a failure goes to showCategoryError; finished does nothing.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.CategoryListDataBean;
import com.almemex.ds2.net.JsonCallBack;

class CategoryDataCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTIwNA==");
	}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	CategoryDataCallback(VideoFragment fragment, Class classOfT) {
		super(classOfT);
		this.owner = fragment;
	}

	final VideoFragment owner;

	@Override
	public void success(String code, Object data, String msg) {
		// Each answer gets a fresh CategoryClickListener around this callback, so a tap on the
		// empty state calls loadData again.
		owner.showCategories((CategoryListDataBean) data, new CategoryClickListener(this));
	}

	@Override
	public void error(Throwable ex, String code, String msg) {
		owner.showCategoryError(code, new CategoryClickListener(this));
	}

	@Override
	public void finished() {
	}
}
