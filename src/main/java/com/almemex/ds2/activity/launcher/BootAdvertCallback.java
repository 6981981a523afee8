package com.almemex.ds2.activity.launcher;

import com.almemex.ds2.net.JsonCallBack;

/**
 * Handles the boot advert answer (BootAdvertBean) for the welcome screen.
 */
class BootAdvertCallback extends JsonCallBack {
    final WellComeActivity activity;

    BootAdvertCallback(WellComeActivity wellComeActivity, Class clazz) {
        // The superclass receives the parse class first.
        super(clazz);
        this.activity = wellComeActivity;
    }

    /**
     * Any error hides the advert space, so the welcome screen goes on without one.
     */
    @Override
    public void error(Throwable throwable, String code, String msg) {
        // no advert this time
        activity.hideAdvert();
    }

    @Override
    public void success(String code, Object data, String msg) {
        // data is the bean parsed from the class given to the constructor.
        activity.handleBootAdvert(code, data, msg);
    }
}
