/*
 * Supplies Japanese texts for transformation errors as a list resource bundle, with a message,
 * cause and action entry for each error except NoViewLink, which has only a message. The public
 * constants repeat those keys so callers do not have to spell them out.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

public class MessageResource_ja
  extends ListResourceBundle
{
  /**
   * Each row pairs a key with its text, and the numbered placeholders are filled in argument order
   * by a formatting caller. ReadOnlyFile.message puts argument {0} where the class goes and {1}
   * where the file goes, so with Dept and Dept.java it names class Dept and file Dept.java.
   */
  final static Object[][] contents =
  {
    { "ClassHasNoPackage.message", "クラス{0}にはパッケージがないため、変換できません。" },
    { "ClassHasNoPackage.cause",
      "エンティティ・オブジェクトにはパッケージが必要です。"
    },
    { "ClassHasNoPackage.action", "クラスにパッケージを指定して、変換を再試行してください。" },
    { "ClassNameMatchesPackage.message", "クラス{0}はパッケージと同じ名前を持つため、変換できません。" },
    { "ClassNameMatchesPackage.cause",
      "エンティティ・オブジェクトはパッケージと同じ名前にできません。"
    },
    { "ClassNameMatchesPackage.action", "クラスまたはパッケージの名前を変更して、変換を再試行してください。" },
    { "ReadOnlyFile.message", "ファイル{1}が読取り専用のため、クラス{0}を変換できません。" },
    { "ReadOnlyFile.cause",
      "エンティティ・オブジェクトのJavaファイルは書込み可能にする必要があります。"
    },
    { "ReadOnlyFile.action", "Javaファイルを書込み可能にし、変換を再試行してください。" },
    { "ReconcileWrongType.message",
      "同じ名前を持つ別のタイプのオブジェクトが他に存在するため、{0}を変換できません。"
    },
    {
      "ReconcileWrongType.cause", "既存オブジェクトが同じ名前を持つため、変換を完了できませんでした。"
    },
    {
      "ReconcileWrongType.action",
      "オブジェクト名を変更して、変換を再試行してください。"
    },
    { "NoViewLink.message", "指定したビュー・オブジェクト間にビュー・リンクが見つかりません。" },
  };

  /**
   * Message Keys
   */
  public static final String CLASSHASNOPACKAGE_MESSAGE =
    "ClassHasNoPackage.message";
  /**
   * Keys match case-sensitively, so every constant must stay character-for-character identical to
   * the first column of its row in the table above.
   */
  public static final String CLASSHASNOPACKAGE_CAUSE =
    "ClassHasNoPackage.cause";
  public static final String CLASSHASNOPACKAGE_ACTION =
    "ClassHasNoPackage.action";

  public static final String CLASSNAMEMATCHESPACKAGE_MESSAGE =
    "ClassNameMatchesPackage.message";
  public static final String CLASSNAMEMATCHESPACKAGE_CAUSE =
    "ClassNameMatchesPackage.cause";
  public static final String CLASSNAMEMATCHESPACKAGE_ACTION =
    "ClassNameMatchesPackage.action";

  public static final String READONLYFILE_MESSAGE =
    "ReadOnlyFile.message";
  public static final String READONLYFILE_CAUSE = "ReadOnlyFile.cause";
  public static final String READONLYFILE_ACTION = "ReadOnlyFile.action";

  public static final String RECONCILEWRONGTYPE_MESSAGE =
    "ReconcileWrongType.message";
  public static final String RECONCILEWRONGTYPE_CAUSE =
    "ReconcileWrongType.cause";
  public static final String RECONCILEWRONGTYPE_ACTION =
    "ReconcileWrongType.action";

  public static final String NOVIEWLINK_MESSAGE = "NoViewLink.message";

  /**
   * public MessageResource_ja()
   */
  public MessageResource_ja()
  {
  }

  /**
   * getContents
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
