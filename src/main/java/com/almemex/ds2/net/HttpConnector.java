package com.almemex.ds2.net;

import java.io.File;

public interface HttpConnector {
	public void get(c.b.f.h req, c.b.b.a_2.e<?> callback);

	public void post(c.b.f.h req, c.b.b.a_2.e<?> callback);

	public void download(c.b.f.h req, File saveFile, boolean convert, c.b.b.a_2.e<?> callback);

	public void download(c.b.f.h req, File saveFile, c.b.b.a_2.e<?> callback);

	public void cancel(c.b.f.h req);
}
