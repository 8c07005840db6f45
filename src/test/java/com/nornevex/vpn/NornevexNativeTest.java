/*
 * Checks that the native bridge derives the X25519 public key for a base64 private key, and that
 * it returns an empty string for input that is not base64 or has the wrong length.
 */
package com.nornevex.vpn;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NornevexNativeTest {
    /**
     * Converts hex two digits per byte into single-line base64; NO_WRAP keeps line breaks out of
     * the compared strings.
     */
    static String b64(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    @Test
    public void publicKeyForDerivesX25519KeyAndRejectsMalformedOnes() {
        // RFC 7748, section 6.1 (Alice)
        String priv = b64("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a");
        String pub = b64("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a");
        assertEquals(pub, NornevexNative.instance.publicKeyFor(priv));
        assertEquals("", NornevexNative.instance.publicKeyFor("not base64!"));
        // A two-byte key has the wrong length and must be rejected in the same way as text that is
        // not base64.
        assertEquals("", NornevexNative.instance.publicKeyFor(b64("0102")));
    }
}
