/*
 * Stand-in for JDeveloper's oracle.ide.net.URLFactory, which cannot be had here.
 */
package oracle.ide.net;

public class URLFactory {
}
