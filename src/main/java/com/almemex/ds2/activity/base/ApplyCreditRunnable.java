/*
 * Runnable bound to one BaseApplyCreditActivity, which its single constructor stores in a final
 * field for run to use.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;

class ApplyCreditRunnable implements Runnable {
    final BaseApplyCreditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTExOA==");
    }

    ApplyCreditRunnable(BaseApplyCreditActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void run() 
    {
    }
}
