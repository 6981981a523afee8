/*
 * Runnable that keeps the ThreeLabelFlowLayout passed to its constructor in a final field for use
 * when run is called.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

class ThreeLabelFlowLayoutRunnable implements Runnable {
	final ThreeLabelFlowLayout layout;

	ThreeLabelFlowLayoutRunnable(final ThreeLabelFlowLayout threeLabelFlowLayout) {
		
		this.layout = threeLabelFlowLayout;
	}

	@Override
	public native void run();
	
	static
	{
		  ELibrary.getLibrary().i1("MTczOA==");
	}
	
}
