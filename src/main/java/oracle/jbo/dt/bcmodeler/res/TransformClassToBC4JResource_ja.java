package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

/**
 * Japanese version of resources for UML class to BC4J business components
 * transformation and validation.
 */
public class TransformClassToBC4JResource_ja extends ListResourceBundle
{
  /**
   * @return contents.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return s_contents;
  }

  // Resource-map keys used elsewhere.
  /** transformation title */
  public static final String UMLTOBC4J_TITLE = "UMLtoBC4J.title";
  /** transformation description */
  public static final String UMLTOBC4J_DESCRIPTION = "UMLtoBC4J.description";
  /** transformation phase 1 label */
  public static final String UMLTOBC4J_PHASE1 = "UMLtoBC4J.phase1";
  /** transformation phase 2 label */
  public static final String UMLTOBC4J_PHASE2 = "UMLtoBC4J.phase2";
  /** "Translating" message */
  public static final String TRANSFOTITLE_TEXT = "TransfoTitle.text";
  /** Default name for business diagram */
  public static final String DEFAULTDIAGRAMNAME_TEXT = "DefaultDiagramName.text";
  /** transformation failed. */
  public static final String TRANSFORMATIONFAILED_TITLE = "TransformationFailed.title";
  /** validation failed. */
  public static final String VALIDATIONFAILED_TITLE = "ValidationFailed.title";
  /** error message when the business components connection cannot be initialized. */
  public static final String BC4JINITIALIZATIONFAILED_MESSAGE = "BC4JInitializationFailed.message";

  /**
   * Each row pairs a key constant above with its Japanese text. Callers may read keys by literal
   * string; the transformer does for title and description, so a renamed key value must be changed
   * there too. ListResourceBundle picks this class for the Japanese locale through the _ja suffix
   * on the base name.
   */
  static final Object[][] s_contents =
  {
    // dialog/wizard strings
    {UMLTOBC4J_TITLE, "UMLからビジネス・コンポーネント"},
    {UMLTOBC4J_DESCRIPTION, "UMLクラスおよびアソシエーションごとに、ビジネス・コンポーネント・エンティティ・オブジェクトおよびアソシエーションを作成します。"},
    {UMLTOBC4J_PHASE1, "変換中"},
    {UMLTOBC4J_PHASE2, "検証中"},

    // runtime strings
    {TRANSFOTITLE_TEXT, "UMLからBC4Jに変換中"},
    {DEFAULTDIAGRAMNAME_TEXT, "BC4Jダイアグラム"},

    // runtime exception messages
    {TRANSFORMATIONFAILED_TITLE, "変換失敗"},
    {VALIDATIONFAILED_TITLE, "検証失敗"},
    {BC4JINITIALIZATIONFAILED_MESSAGE, "変換は、ビジネス・コンポーネントの接続を初期化できませんでした。"},
  };
}
