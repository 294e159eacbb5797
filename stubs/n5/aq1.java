// Stand-in for the ads SDK attestation program and its status.
package n5;

public class aq1 {
    public boolean present;
    public String digest = "";
    public boolean hasStatus;
    public boolean statusOk;
    public int status;

    public boolean V() {
        return present;
    }

    public String k0() {
        return digest;
    }

    public boolean n0() {
        return hasStatus;
    }

    public aq1 o0() {
        return this;
    }

    public boolean v() {
        return statusOk;
    }

    public int w() {
        return status;
    }
}
