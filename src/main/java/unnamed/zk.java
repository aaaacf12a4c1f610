package unnamed;

public final class zk extends Exception {
}
