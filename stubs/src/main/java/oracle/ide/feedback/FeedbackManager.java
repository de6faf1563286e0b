/*
 * Stand-in for JDeveloper's oracle.ide.feedback.FeedbackManager, which cannot be had here.
 */
package oracle.ide.feedback;

public class FeedbackManager {
}
