package com.nornevex.vpn;

/**
 * JNI wrapper for the native nornevex_android library.
 *
 * The library is loaded when this class is initialised; if it is missing,
 * the first access throws UnsatisfiedLinkError.
 */
public final class NornevexNative {

    static {
        // Loads libakurai_android.so
        System.loadLibrary("nornevex_android");
    }

    /** Singleton accessor. */
    public static final NornevexNative instance = new NornevexNative();

    /**
     * Start the tunnel over the supplied TUN file descriptor.
     *
     * @param tunFd       Raw file-descriptor integer from VpnService (detachFd()).
     * @param overlayIp   Assigned overlay IP, e.g. "100.88.0.50".
     * @param relayAddr   Relay address as host:port.
     * @param peersJson   Peer descriptors.
     * @param privKeyB64  Private key for this node.
     * @return 0 on success, non-zero error code on failure.
     */
    public final native int startTunnel(
        int tunFd,
        String overlayIp,
        String relayAddr,
        String peersJson,
        String privKeyB64
    );

    /** Stop the tunnel. */
    public final native void stopTunnel();

    /**
     * Update the peer list.
     *
     * @param peersJson Peer descriptors.
     * @return native status code.
     */
    public final native int updatePeers(String peersJson);

    /**
     * Derive the public key for a private key.
     *
     * @param privB64 Private key.
     * @return Public key.
     */
    public final native String publicKeyFor(String privB64);
}
