/*
 * Upgrade callback that DS2Application.initDatabase attaches to the xUtils database config; it
 * keeps the application object.
 */
package com.almemex.ds2.app;

import org.xutils.DbManager;

class DbUpgradeListener implements DbManager.DbUpgradeListener {

	final DS2Application app;

	DbUpgradeListener(DS2Application application) {
		this.app = application;
	}

	@Override
	public void onUpgrade(DbManager db, int oldVersion, int newVersion) {

	}

}
