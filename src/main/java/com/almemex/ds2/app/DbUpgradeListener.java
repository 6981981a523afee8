package com.almemex.ds2.app;

import lib.framework.ExposureDatabase;

/**
 * Receives database version upgrades for the "ds_db" database set up by DS2Application.
 */
class DbUpgradeListener implements ExposureDatabase.Callback {

	final DS2Application app;

	DbUpgradeListener(DS2Application application) {
		this.app = application;
	}

	/**
	 * Does nothing, so an upgrade leaves existing tables as they are.
	 */
	@Override
	public void onUpgrade(ExposureDatabase db, int oldVersion, int newVersion) {

	}

}
