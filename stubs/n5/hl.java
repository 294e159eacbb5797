// Stand-in for the GMS ad client factory (obfuscated n5.hl).
package n5;

public class hl {
}
