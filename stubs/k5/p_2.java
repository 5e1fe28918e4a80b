/* Stand-in for the ads SDK's publisher privacy personalisation state (short name k5.p_2). */
package k5;

public enum p_2 {
    DEFAULT
}
