/*
 * Stand-in for JDeveloper's oracle.mof.naming.Builder, which cannot be had here.
 */
package oracle.mof.naming;

public class Builder {
}
