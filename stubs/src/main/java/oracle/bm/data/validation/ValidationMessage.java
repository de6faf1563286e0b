/*
 * Stand-in for JDeveloper's oracle.bm.data.validation.ValidationMessage, which cannot be had here.
 */
package oracle.bm.data.validation;

public class ValidationMessage {
}
