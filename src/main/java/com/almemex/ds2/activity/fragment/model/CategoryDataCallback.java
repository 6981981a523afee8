package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.CategoryListDataBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Receives the category list for VideoFragment, parsed as CategoryListDataBean.
 */
class CategoryDataCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTIwNA==");
	}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	CategoryDataCallback(VideoFragment fragment, Class classOfT) {
		// The given class is the bean type that the response is parsed into.
		super(classOfT);
		this.owner = fragment;
	}

	final VideoFragment owner;

	@Override
	public void success(String arg0, Object arg1, String arg2) {
		owner.showCategories((CategoryListDataBean) arg1, new CategoryClickListener(this));
	}

	@Override
	public void error(Throwable arg0, String arg1, String arg2) {
		owner.showCategoryError(arg1, new CategoryClickListener(this));
	}

	@Override
	public void finished() {
	}
}
