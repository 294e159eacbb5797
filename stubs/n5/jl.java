// Stand-in for the GMS client holder (obfuscated n5.jl); f.b is the client factory.
package n5;

public class jl {
    public static final jl f = new jl();
    public final hl b = new hl();
}
