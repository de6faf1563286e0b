/*
 * Stand-in for JDeveloper's oracle.ide.net.URLFileSystem, which cannot be had here.
 */
package oracle.ide.net;

public class URLFileSystem {
}
