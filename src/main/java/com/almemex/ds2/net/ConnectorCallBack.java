/*
 * Adapts an xUtils common callback for HttpConnectorImpl: a successful answer is cast to String
 * and passed to handleResponse, which is empty here. Cancel, error and finish do nothing.
 */
package com.almemex.ds2.net;

class ConnectorCallBack implements org.xutils.common.Callback.CommonCallback {
	final HttpConnectorImpl connector;
	
	ConnectorCallBack(final HttpConnectorImpl connector){
		this.connector = connector;
	}

	@Override
	public void onSuccess(Object result) {
		handleResponse((String) result);
	}

	@Override
	public void onCancelled(org.xutils.common.Callback.CancelledException info) {
		
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		
	}

	@Override
	public void onFinished() {
		
	}
	
	public void handleResponse(final String result){
		
	}
}
