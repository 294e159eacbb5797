// Stand-in for the GMS orientation parcel (obfuscated n5.zk).
package n5;

public class zk {
    public zk(int orientation) {
    }
}
