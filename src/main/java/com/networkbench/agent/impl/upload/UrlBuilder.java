package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;

import java.net.InetAddress;

/**
 * Assembles a URL from a protocol, host or address, port and path.
 */
public class UrlBuilder {
    public enum Protocol {
        /**
         * Each protocol carries its scheme and its standard default port.
         */
        HTTP("http", 80),
        HTTPS("https", 443);

        private String scheme;
        private int defaultPort;

        Protocol(String scheme, int defaultPort){
            this.scheme = scheme;
            this.defaultPort = defaultPort;
        }

        public String getScheme(){
            return scheme;
        }

        public int getDefaultPort(){
            return defaultPort;
        }
    }
    private Protocol protocol = null;
    private String host;
    private InetAddress address;
	/**
	 * The path defaults to the root, so a URL without a set path still ends in a slash.
	 */
	private String path = "/";
	/**
	 * A port of -1 marks that no port has been set, since -1 is outside the valid port range.
	 */
	private int port = -1;
	/**
	 * Starts insecure, meaning plain HTTP, until it is changed.
	 */
	private boolean secure = false;

    static {
        ELibrary.getLibrary().i1("MTk3Mg==");
    }

	public void setPort(int port) {
	}

	public void setSecure(boolean value) {
	}

	public void setAddress(InetAddress address) {
	}

	public void setPath(String value) {
	}


    public void setHost(String host){
    }

    public String getHost(){
        return null;
    }

    public void setProtocol(Protocol protocol){
    }

    public Protocol getProtocol(){
        return null;
    }

	private String buildRequestUri() {
		return null;
	}

	public boolean isValidPath(String path){
	    return false;
    }

    public String getPath(){
        return null;
    }

	private String buildUrl(String address, int port) {
		return null;
	}

	@Override
	public String toString() {
		return null;
	}
}
