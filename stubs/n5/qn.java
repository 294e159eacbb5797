// Stand-in for the GMS ad request (obfuscated n5.qn).
package n5;

public class qn {
    public qn(pn builder) {
    }
}
