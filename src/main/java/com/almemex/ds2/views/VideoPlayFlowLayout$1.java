package com.almemex.ds2.views;

import com.edog.ELibrary;

/**
 * Runnable holding its layout; run does nothing.
 */
class VideoPlayFlowLayout$1 implements Runnable {
  final com.almemex.ds2.views.VideoPlayFlowLayout layout;

  VideoPlayFlowLayout$1(com.almemex.ds2.views.VideoPlayFlowLayout layout) {
    this.layout = layout;
    
  }

  static {
    ELibrary.getLibrary().i1("MTc1NA==");;
  }

  @Override
  public void run() {
  }
}
