/*
 * Stand-in for JDeveloper's oracle.javatools.buffer.ReadOnlyException, which cannot be had here.
 */
package oracle.javatools.buffer;

public class ReadOnlyException {
}
