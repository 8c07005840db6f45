package com.nornevex.vpn.shadows;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.google.common.net.InetAddresses;

import java.io.IOException;
import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/** Stand-in for the device's VPN facility: the parts of VpnService that Robolectric lacks. */
public final class VpnFacilityShadows {
    /** VpnService.Builder: numeric String addresses (as the device parses them) and a real fd. */
    @Implements(VpnService.Builder.class)
    public static final class Builder {
        @RealObject VpnService.Builder real;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return real.addAddress(InetAddresses.forString(address), prefixLength);
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            return real.addRoute(InetAddresses.forString(address), prefixLength);
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            pipe[1].close();
            return pipe[0];
        }
    }

    /** ParcelFileDescriptor.detachFd(): the engine owns the fd; held here, Java never closes it. */
    @Implements(ParcelFileDescriptor.class)
    public static final class Descriptor extends ShadowParcelFileDescriptor {
        static final ArrayList<Descriptor> detached = new ArrayList<>();

        @Implementation
        protected int detachFd() {
            detached.add(this);
            return getFd();
        }
    }
}
