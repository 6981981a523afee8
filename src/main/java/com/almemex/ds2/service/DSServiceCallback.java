package com.almemex.ds2.service;

import com.almemex.ds2.net.JsonCallBack;

/**
 * Answer to DSService's channel binding, handed back as one of its message codes.
 */
class DSServiceCallback extends JsonCallBack {

	final DSService service;
	private final int startId;

	DSServiceCallback(DSService service, int startId, Class<?> beanClass) {
		super(beanClass);
		this.service = service;
		this.startId = startId;
	}

	@Override
	public void success(String code, Object data, String msg) {
		// Every answer, success or error, reports exactly one result with the startId it was built
		// with.
		service.onResult(DSService.RESULT_BOUND, startId);
	}

	@Override
	public void error(Throwable ex, String code, String msg) {
		service.onResult(DSService.RESULT_REFUSED, startId);
	}
}
