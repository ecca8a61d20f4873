/*
 * Holds one process-wide boolean switch that starts off and that any code may set.
 */
package unnamed;

public class AppFlags {

    public static boolean enabled = false;
}
