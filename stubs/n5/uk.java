// Stand-in for the GMS ad size parcel (obfuscated n5.uk).
package n5;

public class uk {
    public static uk g() {
        return new uk();
    }
}
