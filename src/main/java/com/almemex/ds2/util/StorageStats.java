/*
 * A StatFs for one path whose getters use the long methods from API 18 (JELLY_BEAN_MR2) on and the
 * int ones before it; each byte total is a block count times the block size.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.StatFs;

public class StorageStats extends StatFs
{
  public StorageStats(String path)
  {
    super(path);
  }

  /**
   * SuppressLint quiets the lint check; the SDK test keeps the long methods off older devices.
   */
  @SuppressLint({"NewApi"})
  public long getAvailableBlocksCompat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? getAvailableBlocksLong() : 
      getAvailableBlocks();
  }

  @SuppressLint({"NewApi"})
  public long getBlockCountCompat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? getBlockCountLong() : getBlockCount();
  }

  @SuppressLint({"NewApi"})
  public long getBlockSizeCompat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? getBlockSizeLong() : getBlockSize();
  }

  @SuppressLint({"NewApi"})
  public long getFreeBlocksCompat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? getFreeBlocksLong() : getFreeBlocks();
  }

  public long getAvailableBytes() {
    // Both factors are long, so 2,000,000 blocks of 4096 bytes give 8,192,000,000 without
    // overflowing an int.
    return getAvailableBlocksCompat() * getBlockSizeCompat();
  }

  public long getFreeBytes() {
    return getFreeBlocksCompat() * getBlockSizeCompat();
  }

  public long getTotalBytes() {
    return getBlockCountCompat() * getBlockSizeCompat();
  }
}
