package com.almemex.ds2.net;

class ConnectorCallBack implements c.b.b.a_2.e {
	final HttpConnectorImpl connector;
	
	ConnectorCallBack(final HttpConnectorImpl connector){
		this.connector = connector;
	}

	@Override
	public void onSuccess(Object result) {
		handleResponse((String) result);
	}

	@Override
	public void onCancelled(c.b.b.a_2.d_2 info) {
		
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
