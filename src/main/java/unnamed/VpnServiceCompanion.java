package unnamed;

/** NornevexVpnService's (empty) companion object. */
public final class VpnServiceCompanion {
}
