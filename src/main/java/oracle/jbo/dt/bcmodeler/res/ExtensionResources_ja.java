/*
 * Supplies the Japanese-locale text for a design-time modeler extension as a ListResourceBundle,
 * pairing each string key with its localized value in a static two-column table. A set of public
 * String constants repeats those keys so callers can look entries up without typing the literals.
 * ResourceBundle.getBundle selects this class by its _ja suffix for a Japanese locale and calls
 * getContents when the lookup map is first needed; keys absent here resolve through the parent
 * bundle chain, such as the base bundle without a suffix.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

/**
 * Must stay public with an accessible no-argument constructor (the implicit one here), because
 * ResourceBundle.getBundle instantiates the class reflectively by name. Renaming the class or
 * dropping the _ja suffix would stop it being chosen for the Japanese locale.
 */
public class ExtensionResources_ja extends ListResourceBundle {

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it lazily on
     * the first key lookup and copies each pair into its own hash map, so changes to the array
     * made after that point are not seen by that bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, value}. The key must be a String and neither element may be null, because
     * ListResourceBundle casts the first element to String and throws on a null key or value while
     * loading. Row order does not affect lookup, and if a key appeared twice, the later row's
     * value would replace the earlier one in the lookup map. Lookups match keys exactly and
     * case-sensitively, so each row's key must equal its constant below character for character.
     */
    static final Object[][] contents = { 
      { "EXTENSION_NAME", "ADFビジネス・コンポーネント・モデラー"}, 
      { "EXTENSION_OWNER", "Oracle" }, 
      { "EXTENSION_DESCRIPTION", "JDeveloperのADFビジネス・コンポーネント・モデラー" }, 
      
      { "adfbcmodeler.adfbc_diagram.basename", "Business Components Diagram" }, 
      { "adfbcmodeler.adfbc_diagram.name", "ビジネス・コンポーネント・ダイアグラム" }, 
      { "adfbcmodeler.adfbc_diagram.description", "「ビジネス・コンポーネント・ダイアグラムの作成」ダイアログを開いて、新規ダイアグラムの名前とパッケージを定義します。ビジネス・コンポーネント・ダイアグラムを使用して、エンティティ・オブジェクト、ビュー・オブジェクト、アプリケーション・モジュールおよびドメインを視覚的に作成またはインスペクトします。" }, 
      { "adfbcmodeler.adfbc_diagram_palette.name", "ADFビジネス・コンポーネント" }, 
      { "adfbcmodeler.adfbc_preference_group.name", "ADFビジネス・コンポーネント" }, 
      { "adfbcmodeler.eo_preference_item.name", "エンティティ・オブジェクト" }, 
      { "adfbcmodeler.vo_preference_item.name", "ビュー・オブジェクト" }, 
      { "adfbcmodeler.eou_preference_item.name", "エンティティ・オブジェクト使用" }, 
      { "adfbcmodeler.am_preference_item.name", "アプリケーション・モジュール" }, 
      { "adfbcmodeler.voi_preference_item.name", "ビュー・オブジェクト・インスタンス" }, 
      { "adfbcmodeler.vli_preference_item.name", "ビュー・リンク・インスタンス" }, 
      { "adfbcmodeler.ami_preference_item.name", "アプリケーション・モジュール・インスタンス" }, 
      { "adfbcmodeler.domain_preference_item.name", "ドメイン" }, 
      { "adfbcmodeler.association_preference_item.name", "アソシエーション" }, 
      { "adfbcmodeler.generalization_preference_item.name", "汎化" }, 
      { "adfbcmodeler.view_link_preference_item.name", "ビュー・リンク" }, 
      
      { "adfbcmodeler.adfbc_diagram_palette.entityobject.shortlabel", "エンティティ・オブジェクト" }, 
      { "adfbcmodeler.adfbc_diagram_palette.entityobject.longlabel", "データベース表を表し、ビジネス・ルールを実装します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.domain.shortlabel", "ドメイン" }, 
      { "adfbcmodeler.adfbc_diagram_palette.domain.longlabel", "複雑なデータ型を表すか、タイプ・レベル検証を実装します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.bc4jassociation.shortlabel", "アソシエーション" }, 
      { "adfbcmodeler.adfbc_diagram_palette.bc4jassociation.longlabel", "2つのエンティティ・オブジェクト間の関係を定義します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.bc4jassociation1MD.shortlabel", "一方向のアソシエーション" }, 
      { "adfbcmodeler.adfbc_diagram_palette.bc4jassociation1MD.longlabel", "2つのエンティティ・オブジェクト間の一方向の関係を定義します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.viewobject.shortlabel", "ビュー・オブジェクト" }, 
      { "adfbcmodeler.adfbc_diagram_palette.viewobject.longlabel", "データソースからデータを取得し、クライアントに公開します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.entityobjectusage.shortlabel", "エンティティ・オブジェクト使用" }, 
      { "adfbcmodeler.adfbc_diagram_palette.entityobjectusage.longlabel", "ビュー・オブジェクト内のエンティティ・オブジェクトへの参照を定義します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.viewlink.shortlabel", "ビュー・リンク" }, 
      { "adfbcmodeler.adfbc_diagram_palette.viewlink.longlabel", "2つのビュー・オブジェクト間の関係を定義します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.appmodule.shortlabel", "アプリケーション・モジュール" }, 
      { "adfbcmodeler.adfbc_diagram_palette.appmodule.longlabel", "ビュー・オブジェクトを編成し、トランザクションを処理して、ビジネス・サービス・メソッドを提供します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.voinstance.shortlabel", "ビュー・オブジェクト・インスタンス" }, 
      { "adfbcmodeler.adfbc_diagram_palette.voinstance.longlabel", "アプリケーション・モジュールのデータ・モデル内にあるビュー・オブジェクトのインスタンスを定義します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.vlinstance.shortlabel", "ビュー・リンク・インスタンス" }, 
      { "adfbcmodeler.adfbc_diagram_palette.vlinstance.longlabel", "アプリケーション・モジュール内のビュー・オブジェクトのインスタンスを定義し、2つのビュー・オブジェクト・インスタンスをリンクします" }, 
      { "adfbcmodeler.adfbc_diagram_palette.aminstance.shortlabel", "アプリケーション・モジュール・インスタンス" }, 
      { "adfbcmodeler.adfbc_diagram_palette.aminstance.longlabel", "別のデータ・モデル内のアプリケーション・モジュールのインスタンスを定義します" }, 
      { "adfbcmodeler.adfbc_diagram_palette.generalization.shortlabel", "拡張" }, 
      { "adfbcmodeler.adfbc_diagram_palette.generalization.longlabel", "同じタイプのビジネス・コンポーネントのスーパータイプを定義します" }, 
      
      { "dif.palette.note.shortLabel", "ノート" }, 
      { "dif.palette.note.longLabel", "ダイアグラムに注釈を付けます" }, 
      { "dif.palette.urllink.shortLabel", "リンク" }, 
      { "dif.palette.urllink.longLabel", "別のダイアグラムまたはURLにリンクします" }, 
      { "dif.palette.attachment.shortLabel", "添付" }, 
      { "dif.palette.attachment.longLabel", "ノートを他の要素に添付します" }, 
      { "uml.palette.constraint.shortLabel", "制約" }, 
      { "uml.palette.constraint.longLabel", "制約を定義します" }, 
      { "uml.palette.attachment.shortLabel", "制約の添付" }, 
      { "uml.palette.attachment.longLabel", "他のUML要素に制約を添付します" }, 
      { "dif.palette.dependency.shortLabel", "軽量依存" }, 
      { "dif.palette.dependency.longLabel", "あるダイアグラム要素が別のダイアグラム要素に依存する場所を表します" }, 
      { "uml.palette.dependency.shortLabel", "依存性" }, 
      { "uml.palette.dependency.longLabel", "あるダイアグラム要素が別のダイアグラム要素に依存する場所を表します" }, 
      { "dif.palette.group.longLabel", "コンテナ内の他の要素をグループ化します" }, 
      { "dif.palette.group.shortLabel", "グループ" } 
    };

    /**
     * These three keys are bare uppercase words rather than dotted paths. Each constant holds the
     * key string, not the translated text, so code must pass it to the bundle, as in
     * getString(EXTENSION_NAME), to get the Japanese extension name.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME"; 
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER"; 
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION"; 
    /**
     * Keys for the diagram type, its palette, and the preference group and items. The basename row
     * holds Latin-script text while the name row holds the Japanese display name, so the two keys
     * are not interchangeable when a localized label is wanted.
     */
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_BASENAME = "adfbcmodeler.adfbc_diagram.basename"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_NAME = "adfbcmodeler.adfbc_diagram.name"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_DESCRIPTION = "adfbcmodeler.adfbc_diagram.description"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_NAME = "adfbcmodeler.adfbc_diagram_palette.name"; 
    public static final String ADFBCMODELER_ADFBC_PREFERENCE_GROUP_NAME = "adfbcmodeler.adfbc_preference_group.name"; 
    public static final String ADFBCMODELER_EO_PREFERENCE_ITEM_NAME = "adfbcmodeler.eo_preference_item.name"; 
    public static final String ADFBCMODELER_VO_PREFERENCE_ITEM_NAME = "adfbcmodeler.vo_preference_item.name"; 
    public static final String ADFBCMODELER_EOU_PREFERENCE_ITEM_NAME = "adfbcmodeler.eou_preference_item.name"; 
    public static final String ADFBCMODELER_AM_PREFERENCE_ITEM_NAME = "adfbcmodeler.am_preference_item.name"; 
    public static final String ADFBCMODELER_VOI_PREFERENCE_ITEM_NAME = "adfbcmodeler.voi_preference_item.name"; 
    public static final String ADFBCMODELER_VLI_PREFERENCE_ITEM_NAME = "adfbcmodeler.vli_preference_item.name"; 
    public static final String ADFBCMODELER_AMI_PREFERENCE_ITEM_NAME = "adfbcmodeler.ami_preference_item.name"; 
    public static final String ADFBCMODELER_DOMAIN_PREFERENCE_ITEM_NAME = "adfbcmodeler.domain_preference_item.name"; 
    public static final String ADFBCMODELER_ASSOCIATION_PREFERENCE_ITEM_NAME = "adfbcmodeler.association_preference_item.name"; 
    public static final String ADFBCMODELER_GENERALIZATION_PREFERENCE_ITEM_NAME = "adfbcmodeler.generalization_preference_item.name"; 
    public static final String ADFBCMODELER_VIEW_LINK_PREFERENCE_ITEM_NAME = "adfbcmodeler.view_link_preference_item.name"; 
    /**
     * Palette entries come in pairs: a shortlabel holding the item's name and a longlabel holding
     * a sentence describing it. This group spells the suffix entirely in lowercase ("shortlabel",
     * "longlabel"), matching its table rows exactly.
     */
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_ENTITYOBJECT_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.entityobject.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_ENTITYOBJECT_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.entityobject.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_DOMAIN_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.domain.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_DOMAIN_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.domain.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_BC4JASSOCIATION_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.bc4jassociation.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_BC4JASSOCIATION_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.bc4jassociation.longlabel"; 
    /**
     * The key keeps the mixed-case "1MD". Because lookups are case-sensitive, asking for
     * ...bc4jassociation1md.shortlabel would miss this row and fall through to the parent bundle,
     * or raise MissingResourceException if no bundle in the chain has it.
     */
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_BC4JASSOCIATION1MD_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.bc4jassociation1MD.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_BC4JASSOCIATION1MD_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.bc4jassociation1MD.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VIEWOBJECT_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.viewobject.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VIEWOBJECT_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.viewobject.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_ENTITYOBJECTUSAGE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.entityobjectusage.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_ENTITYOBJECTUSAGE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.entityobjectusage.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VIEWLINK_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.viewlink.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VIEWLINK_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.viewlink.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_APPMODULE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.appmodule.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_APPMODULE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.appmodule.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VOINSTANCE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.voinstance.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VOINSTANCE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.voinstance.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VLINSTANCE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.vlinstance.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VLINSTANCE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.vlinstance.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_AMINSTANCE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.aminstance.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_AMINSTANCE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.aminstance.longlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_GENERALIZATION_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.generalization.shortlabel"; 
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_GENERALIZATION_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.generalization.longlabel"; 
    /**
     * The dif and uml keys use camel-case "shortLabel" and "longLabel", unlike the adfbcmodeler
     * keys above. A caller that builds these names by the other group's pattern would miss; for
     * example, "dif.palette.note.shortlabel" finds nothing in this table.
     */
    public static final String DIF_PALETTE_NOTE_SHORTLABEL = "dif.palette.note.shortLabel"; 
    public static final String DIF_PALETTE_NOTE_LONGLABEL = "dif.palette.note.longLabel"; 
    public static final String DIF_PALETTE_URLLINK_SHORTLABEL = "dif.palette.urllink.shortLabel"; 
    public static final String DIF_PALETTE_URLLINK_LONGLABEL = "dif.palette.urllink.longLabel"; 
    public static final String DIF_PALETTE_ATTACHMENT_SHORTLABEL = "dif.palette.attachment.shortLabel"; 
    public static final String DIF_PALETTE_ATTACHMENT_LONGLABEL = "dif.palette.attachment.longLabel"; 
    /**
     * The uml.palette.attachment keys are separate from the dif.palette.attachment keys above and
     * hold different text. The two attachment items are therefore labeled differently even though
     * their key tails match.
     */
    public static final String UML_PALETTE_CONSTRAINT_SHORTLABEL = "uml.palette.constraint.shortLabel"; 
    public static final String UML_PALETTE_CONSTRAINT_LONGLABEL = "uml.palette.constraint.longLabel"; 
    public static final String UML_PALETTE_ATTACHMENT_SHORTLABEL = "uml.palette.attachment.shortLabel"; 
    public static final String UML_PALETTE_ATTACHMENT_LONGLABEL = "uml.palette.attachment.longLabel"; 
    /**
     * The dif and uml dependency pairs share the same long-label text but have different short
     * labels, so each key still needs its own row. Removing one row would not let that key borrow
     * the other's value.
     */
    public static final String DIF_PALETTE_DEPENDENCY_SHORTLABEL = "dif.palette.dependency.shortLabel"; 
    public static final String DIF_PALETTE_DEPENDENCY_LONGLABEL = "dif.palette.dependency.longLabel"; 
    public static final String UML_PALETTE_DEPENDENCY_SHORTLABEL = "uml.palette.dependency.shortLabel"; 
    public static final String UML_PALETTE_DEPENDENCY_LONGLABEL = "uml.palette.dependency.longLabel"; 
    /**
     * The group constants list longLabel before shortLabel, mirroring the order of the table rows.
     * Since order has no effect on lookup, new constants can go anywhere as long as each still has
     * a matching row in contents.
     */
    public static final String DIF_PALETTE_GROUP_LONGLABEL = "dif.palette.group.longLabel"; 
    public static final String DIF_PALETTE_GROUP_SHORTLABEL = "dif.palette.group.shortLabel"; 

}
