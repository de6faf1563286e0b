/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.recognizer.AbstractShapeRecognizer, which cannot be had here.
 */
package oracle.modeler.bmmigrate.dif.recognizer;

public class AbstractShapeRecognizer {
}
