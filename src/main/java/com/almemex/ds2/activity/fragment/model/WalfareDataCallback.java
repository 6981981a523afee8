/*
 * Delivers the user's coin answer to WalfareFragment's showCoin. It checks isAdded first, so a
 * reply that arrives after the fragment has left its activity is dropped.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.net.JsonCallBack;

class WalfareDataCallback extends JsonCallBack {
   final WalfareFragment fragment;

   static {
       ELibrary.getLibrary().i1("MTE2OQ==");
   }

   @SuppressWarnings({"rawtypes", "unchecked"})
   WalfareDataCallback(WalfareFragment fragment, Class classOfT) {
       super(classOfT);
       this.fragment = fragment;
   }

   @Override
   public void success(String code, Object data, String msg) {
       if (fragment.isAdded()) {
           fragment.showCoin((UserCoin) data);
       }
   }

   /**
    * The last count shown stays, unless the login lapsed (JsonCallBack has already dropped it).
    */
   @Override
   public void error(Throwable ex, String code, String msg) {
       // showCoin(null) is how the page is told there is no count, and the isAdded check guards
       // this path as it does in success.
       if (fragment.isAdded() && ErrorCodes.CODE_TOKEN_EXPIRED.equals(code)) {
           fragment.showCoin(null);
       }
   }

   @Override
   public void finished() {
   }
}
