// Stand-in for the GMS adapter creator (obfuscated n5.ow).
package n5;

public class ow {
}
