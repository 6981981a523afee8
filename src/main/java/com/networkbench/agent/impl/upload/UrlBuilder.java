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
		this.port = port;
	}

	public void setSecure(boolean value) {
		this.secure = value;
	}

	/**
	 * Used when no host name is set.
	 */
	public void setAddress(InetAddress address) {
		this.address = address;
	}

	/**
	 * A path without its leading slash gets one.
	 */
	public void setPath(String value) {
		this.path = isValidPath(value) ? value : "/" + (value == null ? "" : value);
	}


    public void setHost(String host){
        this.host = host;
    }

    /**
     * The host name, else the address in text (IPv6 in brackets), else null.
     */
    public String getHost(){
        if (host != null) {
            return host;
        }
        if (address == null) {
            return null;
        }
        String text = address.getHostAddress();
        return text.indexOf(':') >= 0 ? "[" + text + "]" : text;
    }

    public void setProtocol(Protocol protocol){
        this.protocol = protocol;
    }

    /**
     * The protocol set, else HTTPS when secure and HTTP otherwise.
     */
    public Protocol getProtocol(){
        if (protocol != null) {
            return protocol;
        }
        return secure ? Protocol.HTTPS : Protocol.HTTP;
    }

	private String buildRequestUri() {
		return path;
	}

	public boolean isValidPath(String path){
	    return path != null && path.startsWith("/") && !path.matches(".*\\s.*");
    }

    public String getPath(){
        return path;
    }

	/**
	 * The port is left out when unset or the protocol's default.
	 */
	private String buildUrl(String address, int port) {
		Protocol p = getProtocol();
		String portPart = port == -1 || port == p.getDefaultPort() ? "" : ":" + port;
		return p.getScheme() + "://" + address + portPart + buildRequestUri();
	}

	/**
	 * The whole URL, for example "http://127.0.0.1:1324/api/apm/network".
	 */
	@Override
	public String toString() {
		return buildUrl(getHost(), port);
	}

}
