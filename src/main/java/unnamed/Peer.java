package unnamed;

/** A device of the mesh: the rows the peer list shows and the lines saved under "peers". */
public final class Peer {
    public final String name;
    public final String address;
    public final String key;
    public final boolean online;

    public Peer(String name, String address, String key, boolean online) {
        this.name = name;
        this.address = address;
        this.key = key;
        this.online = online;
    }
}
