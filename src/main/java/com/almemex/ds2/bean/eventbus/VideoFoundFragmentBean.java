package com.almemex.ds2.bean.eventbus;

import java.io.Serializable;

/**
 * EventBus event for the found, concern and hot channel video tabs.
 */
public class VideoFoundFragmentBean implements Serializable {
}
