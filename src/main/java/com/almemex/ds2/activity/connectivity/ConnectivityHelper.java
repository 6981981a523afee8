/*
 * Empty package-private class whose only member is a no-argument constructor.
 */
package com.almemex.ds2.activity.connectivity;

class ConnectivityHelper {
    ConnectivityHelper() {
    }
}
