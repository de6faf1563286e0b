/*
 * Supplies Japanese display text for modeler elements through the standard ListResourceBundle
 * lookup. getContents hands the static contents table of key/value rows to the base class, which
 * indexes it and then answers getString or getObject calls from that index. Keys follow a dotted
 * scheme: <Type>.name, <Type>.pluralname, <Type>.defaultprefix and <Type>.property.<PROP>.prompt,
 * plus <Enum>.<VALUE> for choice labels. The public String constants after the table spell the
 * same keys, so callers can name a key through a constant instead of a literal. Nothing changes
 * after class initialization, because the table and the constants are fixed.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class when the requested locale's
 * language is Japanese. A key not found here is then looked up in the bundle's parent chain.
 * getString throws MissingResourceException only when no bundle in that chain has the key.
 * getBundle builds the bundle by reflection, so it needs a public no-argument constructor, which
 * the implicit default constructor of this public class provides.
 */
public class BC4JModelResources_ja extends ListResourceBundle {
  
  /**
   * ListResourceBundle calls this when it needs the bundle's entries and reads the rows to build
   * its own key lookup. The order of rows does not affect which value a distinct key resolves to.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, so the table below is exactly what the base class
    // indexes. Adding a row there is enough to make a new key resolvable, with no change needed in
    // this method.
    return contents;
  }

  /**
   * Each row is a two-element array of {String key, value}. The base class casts the first element
   * to String and rejects a null key or value when it loads the table, so every row needs both.
   * Every value here is a String, which is what getString expects; a non-String value would make
   * getString throw ClassCastException. For example, a lookup of
   * "ViewLink.property.WHERE_CLAUSE.prompt" resolves to that row's value, "WHERE句".
   */
  static final Object[][] contents =  {

    {"AMGeneralization.name","アプリケーション・モジュールの汎化"},
    {"AMGeneralization.pluralname","アプリケーション・モジュールの汎化"},
    {"AMGeneralization.defaultprefix","ApplicationModuleGeneralization"},
    {"ApplicationModule.name","アプリケーション・モジュール"},
    {"ApplicationModule.pluralname","アプリケーション・モジュール"},
    {"ApplicationModule.defaultprefix","ApplicationModule"},
    {"ApplicationModule.property.GEN_CLASS_FILE.prompt","アプリケーション・モジュールJavaファイルの作成"},
    {"ApplicationModule.property.VIEW_INSTANCE.prompt","ビュー・インスタンス"},
    {"ApplicationModule.property.APPLICATION_MODULE_INSTANCE.prompt","アプリケーション・モジュール"},
    {"ApplicationModuleInstance.name","アプリケーション・モジュール・インスタンス"},
    {"ApplicationModuleInstance.pluralname","アプリケーション・モジュール・インスタンス"},
    {"ApplicationModuleInstance.defaultprefix","ApplicationModuleInstance"},
    {"ApplicationModuleInstance.property.OUTER_APPLICATION_MODULE.prompt","外部アプリケーション・モジュール"},
    {"ApplicationModuleInstance.property.NESTED_APPLICATION_MODULE.prompt","ネストされたアプリケーション・モジュール"},
    {"BC4JAssociation.name","エンティティ・オブジェクト・アソシエーション"},
    {"BC4JAssociation.pluralname","エンティティ・オブジェクト・アソシエーション"},
    {"BC4JAssociation.defaultprefix","EntityObjectAssociation"},
    {"BC4JAssociation.property.ENTITY_OBJECT_REFERENCE.prompt","交差エンティティ・オブジェクト"},
    {"BC4JAssociationEnd.name","エンティティ・オブジェクト・アソシエーションの端"},
    {"BC4JAssociationEnd.pluralname","エンティティ・オブジェクト・アソシエーションの端"},
    {"BC4JAssociationEnd.defaultprefix","EntityObjectAssociationEnd"},
    {"BC4JAssociationEnd.property.END_LABEL.prompt","コメント"},
    {"BC4JAssociationEnd.property.FINDER_NAME.prompt","アクセッサ名"},
    {"BC4JAssociationEnd.property.FK_NAME.prompt","外部キー名"},
    {"BC4JAssociationEnd.property.IS_CASC_VALIDATION.prompt","データベース・キー制約の使用"},
    {"BC4JAssociationEnd.property.IS_EXPOSED_ACCESSOR.prompt","アクセッサの公開"},
    {"BC4JAssociationEnd.property.IS_SUPRESS_EVENT.prompt","イベントの抑制"},
    {"BC4JAttribute.name","BC4J属性"},
    {"BC4JAttribute.pluralname","BC4J属性"},
    {"BC4JAttribute.defaultprefix","BC4JAttribute"},
    {"BC4JAttribute.property.ATTR_LOAD.prompt","属性のロード"},
    {"BC4JAttribute.property.DISPLAY_NAME.prompt","ダイアグラム表示名"},
    {"BC4JAttribute.property.DISPLAY_SIZE.prompt","表示サイズ"},
    {"BC4JAttribute.property.ELEM_TYPE.prompt","要素タイプ"},
    {"BC4JAttribute.property.IS_NOT_NULL.prompt","Null以外"},
    {"BC4JAttribute.property.IS_OVERRIDE_ATTR.prompt","属性のオーバーライド"},
    {"BC4JAttribute.property.IS_PERSISTENT.prompt","持続"},
    {"BC4JAttribute.property.IS_QUERIABLE.prompt","問合せ可能"},
    {"BC4JAttribute.property.IS_SUPER_ATTR.prompt","スーパータイプ属性"},
    {"BC4JAttribute.property.IS_UNIQUE.prompt","一意"},
    {"BC4JAttribute.property.IS_UPDATEABLE.prompt","更新可能性"},
    {"BC4JAttribute.property.IS_VISIBLE.prompt","参照可能"},
    {"BC4JAttribute.property.TYPE.prompt","タイプ"},
    {"BC4JContainer.name","ビジネス・コンポーネント"},
    {"BC4JContainer.pluralname","ビジネス・コンポーネント"},
    {"BC4JContainer.defaultprefix","BusinessComponents"},
    {"BC4JClass.name","ビジネス・コンポーネント分類"},
    {"BC4JClass.pluralname","ビジネス・コンポーネント分類"},
    {"BC4JClass.defaultprefix","Business Component Classifier"},
    {"BC4JClass.property.DISPLAY_NAME.prompt","ダイアグラム表示名"},
    {"BC4JDatabaseAttribute.name","BC4Jデータベース属性"},
    {"BC4JDatabaseAttribute.pluralname","BC4Jデータベース属性"},
    {"BC4JDatabaseAttribute.defaultprefix","BC4JDatabaseAttribute"},
    {"BC4JDatabaseAttribute.property.COLUMN_NAME.prompt","列名"},
    {"BC4JDatabaseAttribute.property.COLUMN_TYPE.prompt","列タイプ"},
    {"BC4JDatabaseAttribute.property.PRECISION.prompt","精度"},
    {"BC4JDatabaseAttribute.property.SCALE.prompt","スケール"},
    {"BC4JDomain.name","ドメイン"},
    {"BC4JDomain.pluralname","ドメイン"},
    {"BC4JDomain.defaultprefix","Domain"},
    {"BC4JDomain.property.COLUMN_TYPE.prompt","列のデータ型"},
    {"BC4JDomain.property.DEFAULT_VALUE.prompt","デフォルト値"},
    {"BC4JDomain.property.IS_NOT_NULL.prompt","必須"},
    {"BC4JDomain.property.IS_PERSISTENT.prompt","持続"},
    {"BC4JDomain.property.IS_PRIMARY_KEY.prompt","主キー"},
    {"BC4JDomain.property.IS_QUERIABLE.prompt","問合せ可能"},
    {"BC4JDomain.property.IS_UNIQUE.prompt","一意"},
    {"BC4JDomain.property.IS_UPDATEABLE.prompt","更新可能"},
    {"BC4JDomain.property.RETRIEVED_ON_INSERT.prompt","挿入時に取得"},
    {"BC4JDomain.property.RETRIEVED_ON_UPDATE.prompt","更新時に取得"},
    {"BC4JDomain.property.TYPE.prompt","データ型"},
    {"BC4JDomain.property.JAVA_FILE.prompt","実装ファイル"},
    {"BC4JDomainAttribute.name","ドメイン属性"},
    {"BC4JDomainAttribute.pluralname","ドメイン属性"},
    {"BC4JDomainAttribute.defaultprefix","DomainAttribute"},
    {"BC4JEdge.name","ビジネス・コンポーネント行"},
    {"BC4JEdge.pluralname","ビジネス・コンポーネント行"},
    {"BC4JEdge.defaultprefix","Business Component Line"},
    {"BC4JEdge.property.DISPLAY_NAME.prompt","ダイアグラム表示名"},
    {"BC4JEdgeEnd.name","ビジネス・コンポーネント行の終わり"},
    {"BC4JEdgeEnd.pluralname","ビジネス・コンポーネント行の終わり"},
    {"BC4JEdgeEnd.defaultprefix","Business Component Line End"},
    {"BC4JEdgeEnd.property.DISPLAY_NAME.prompt","ダイアグラム表示名"},
    {"BC4JListComponent.name","BC4J属性リスト"},
    {"BC4JListComponent.pluralname","BC4J属性リスト"},
    {"BC4JListComponent.defaultprefix","Bc4JAttributeList"},
    {"BC4JListComponent.property.BC4J_ASSOCIATION_END_REFERENCE.prompt","アソシエーションの端"},
    {"BC4JPackage.name","ビジネス・コンポーネント・パッケージ"},
    {"BC4JPackage.pluralname","ビジネス・コンポーネント・パッケージ"},
    {"BC4JPackage.defaultprefix","bc4jpackage"},
    {"BusinessComponentPackage.name","ビジネス・コンポーネント・パッケージ"},
    {"BusinessComponentPackage.pluralname","ビジネス・コンポーネント・パッケージ"},
    {"BusinessComponentPackage.defaultprefix","bc4jpackage"},
    {"BusinessComponentPackage.property.HAS_JAVA.prompt","Javaの指定"},
    {"EOGeneralization.name","エンティティ・オブジェクトの汎化"},
    {"EOGeneralization.pluralname","エンティティ・オブジェクトの汎化"},
    {"EOGeneralization.defaultprefix","EntityObjectGeneralization"},
    {"EntityObject.name","エンティティ・オブジェクト"},
    {"EntityObject.pluralname","エンティティ・オブジェクト"},
    {"EntityObject.defaultprefix","EntityObject"},
    {"EntityObject.property.BINDING_STYLE.prompt","バインディング形式"},
    {"EntityObject.property.DB_OBJECT_NAME.prompt","データベース・オブジェクト名"},
    {"EntityObject.property.DB_OBJECT_TYPE.prompt","データベース・オブジェクト・タイプ"},
    {"EntityObject.property.COL_CLASS.prompt","コレクション・クラス"},
    {"EntityObject.property.DEF_CLASS.prompt","定義クラス"},
    {"EntityObject.property.GEN_ACCESSORS.prompt","アクセッサの生成"},
    {"EntityObject.property.GEN_CLASS_FILE.prompt","エンティティ・オブジェクトのJavaファイルを生成"},
    {"EntityObject.property.GEN_COL_FILE.prompt","コレクションJavaファイルの生成"},
    {"EntityObject.property.GEN_CREATE_METHODS.prompt","作成メソッドの生成"},
    {"EntityObject.property.GEN_DEF_FILE.prompt","エンティティ定義のJavaファイルを生成"},
    {"EntityObject.property.GEN_DM_METHODS.prompt","データ処理メソッドの生成"},
    {"EntityObject.property.GEN_REMOVE_METHODS.prompt","削除メソッドの生成"},
    {"EntityObject.property.IS_REF_PK_BASED.prompt","ベースの参照主キー"},
    {"EntityObject.property.PERSISTENT_FLAG.prompt","持続"},
    {"EntityObject.property.ROW_CLASS.prompt","行クラス"},
    {"EntityObject.property.SQL_ALIAS.prompt","SQLの別名"},
    {"EntityObject.property.UPDATE_CHANGED_COLUMNS.prompt","変更列の更新"},
    {"EntityObjectAttribute.name","エンティティ・オブジェクト属性"},
    {"EntityObjectAttribute.pluralname","エンティティ・オブジェクト属性"},
    {"EntityObjectAttribute.defaultprefix","EntityObjectAttribute"},
    {"EntityObjectAttribute.property.CHANGE_INDICATOR.prompt","インジケータの変更"},
    {"EntityObjectAttribute.property.PRIMARY_KEY.prompt","主キー"},
    {"EntityObjectAttribute.property.RETRIEVED_ON_INSERT.prompt","挿入時に取得"},
    {"EntityObjectAttribute.property.RETRIEVED_ON_UPDATE.prompt","更新時に取得"},
    {"EntityObjectAttribute.property.SCOPED_DB_NAME.prompt","有効範囲付きデータベースの名前"},
    {"EntityObjectAttribute.property.TABLE_NAME.prompt","表名"},
    {"BC4JAttrLoad.LOAD_BULK","一括でロード"},
    {"BC4JAttrLoad.LOAD_EACH","個別でロード"},
    {"BC4JAttrLoad.LOAD_SKIP","スキップ・ロード"},
    {"BC4JUpdateability.READONLY","読取り専用"},
    {"BC4JUpdateability.UPDATEABLE","更新可能"},
    {"BC4JUpdateability.UPDATEABLE_WHILE_INSERT","挿入時に更新可能"},
    {"BindingStyle.JDBC","JDBC"},
    {"BindingStyle.ORACLE","Oracle"},
    {"BindingStyle.UNKNOWN","不明"},
    {"DefaultDbObjectType.OBJECT_TABLE","オブジェクト表"},
    {"DefaultDbObjectType.OBJECT_TYPE","オブジェクト・タイプ"},
    {"DefaultDbObjectType.SYNONYM","シノニム"},
    {"DefaultDbObjectType.TABLE","表"},
    {"DefaultDbObjectType.VIEW","表示"},
    {"EntityObjectInstance.name","エンティティ・オブジェクト使用"},
    {"EntityObjectInstance.pluralname","エンティティ・オブジェクト使用"},
    {"EntityObjectInstance.defaultprefix","EntityObjectUsage"},
    {"EntityObjectInstance.property.ENTITY_OBJECT_REFERENCE.prompt","エンティティ・オブジェクト"},
    {"ViewLink.name","ビュー・リンク"},
    {"ViewLink.pluralname","ビュー・リンク"},
    {"ViewLink.defaultprefix","ViewLink"},
    {"ViewLink.property.WHERE_CLAUSE.prompt","WHERE句"},
    {"ViewLinkEnd.name","ビュー・リンクの端"},
    {"ViewLinkEnd.pluralname","ビュー・リンクの端"},
    {"ViewLinkEnd.defaultprefix","ViewLinkEnd"},
    {"ViewLinkEnd.property.ENTITY_ACCESSOR.prompt","エンティティ・アクセッサ"},
    {"ViewLinkEnd.property.VO_ATTRIBUTES.prompt","ビュー・オブジェクト属性"},
    {"ViewLinkEndAttributesList.name","ビュー・リンクの端の属性リスト"},
    {"ViewLinkEndAttributesList.pluralname","ビュー・リンクの端の属性リスト"},
    {"ViewLinkEndAttributesList.defaultprefix","ViewLinkEndAttributesList"},
    {"ViewLinkEndAttributesList.property.VIEW_LINK_END_REFERENCE.prompt","ビュー・リンクの端の参照"},
    {"ViewLinkEndInstance.name","ビュー・リンクの端のインスタンス"},
    {"ViewLinkEndInstance.pluralname","ビュー・リンクの端のインスタンス"},
    {"ViewLinkEndInstance.defaultprefix","ViewLinkEndInstance"},
    {"ViewLinkInstance.name","ビュー・リンク・インスタンス"},
    {"ViewLinkInstance.pluralname","ビュー・リンク・インスタンス"},
    {"ViewLinkInstance.defaultprefix","ViewLinkInstance"},
    {"ViewLinkInstance.property.REVERSE_FLAG.prompt","リバース"},
    {"ViewLinkInstance.property.VIEW_LINK_REFERENCE.prompt","ビュー・リンク"},
    {"VOGeneralization.name","ビュー・オブジェクトの汎化"},
    {"VOGeneralization.pluralname","ビュー・オブジェクトの汎化"},
    {"VOGeneralization.defaultprefix","ViewObjectGeneralization"},
    {"ViewObject.name","ビュー・オブジェクト"},
    {"ViewObject.pluralname","ビュー・オブジェクト"},
    {"ViewObject.defaultprefix","ViewObject"},
    {"ViewObject.property.GEN_CLASS_FILE.prompt","ビュー・オブジェクトJavaファイルの生成"},
    {"ViewObject.property.GEN_COL_FILE.prompt","コレクションJavaファイルの生成"},
    {"ViewObjectAttribute.name","ビュー・オブジェクト属性"},
    {"ViewObjectAttribute.pluralname","ビュー・オブジェクト属性"},
    {"ViewObjectAttribute.defaultprefix","ViewObjectAttribute"},
    {"ViewObjectAttribute.property.BASE_ATTRIBUTE_REFERENCE.prompt","ベース属性"},
    {"ViewObjectAttribute.property.ENTITY_INSTANCE_REFERENCE.prompt","エンティティ・インスタンス"},
    {"ViewObjectInstance.name","ビュー・オブジェクト・インスタンス"},
    {"ViewObjectInstance.pluralname","ビュー・オブジェクト・インスタンス"},
    {"ViewObjectInstance.defaultprefix","ViewObjectInstance"},
    {"ViewObjectInstance.property.VIEW_OBJECT_REFERENCE.prompt","ビュー・オブジェクト"}
  };

   // reference  string ids
   
   public static final String AMGENERALIZATION_NAME = "AMGeneralization.name";
   /**
    * The constants mirror the table's keys by a fixed rule: the key is upper-cased and each dot
    * becomes an underscore. For example, "AMGeneralization.pluralname" becomes
    * AMGENERALIZATION_PLURALNAME. A constant and its row must change together: a constant whose
    * string matches no row makes getString throw MissingResourceException unless a parent bundle
    * supplies that key.
    */
   public static final String AMGENERALIZATION_PLURALNAME = "AMGeneralization.pluralname";
   /**
    * These static final Strings are initialized with literals, so they are compile-time constants
    * that javac copies into every class that references them. Changing a key string here therefore
    * needs those callers recompiled before they see the new value.
    */
   public static final String AMGENERALIZATION_DEFAULTPREFIX = "AMGeneralization.defaultprefix";
   /**
    * The .name and .pluralname rows for a type can hold identical text, as both ApplicationModule
    * rows do. A caller choosing the key by count still gets a value either way, because both keys
    * exist.
    */
   public static final String APPLICATIONMODULE_NAME = "ApplicationModule.name";
   public static final String APPLICATIONMODULE_PLURALNAME = "ApplicationModule.pluralname";
   /**
    * The .defaultprefix rows keep Latin-script identifier strings such as "ApplicationModule"
    * rather than Japanese text, so code reading them gets the same identifier-like string under
    * this locale.
    */
   public static final String APPLICATIONMODULE_DEFAULTPREFIX = "ApplicationModule.defaultprefix";
   /**
    * Keys ending in .property.<PROP>.prompt label one property of the type named in the first
    * segment. The PROP segment keeps its own underscores through the naming rule, so
    * GEN_CLASS_FILE yields APPLICATIONMODULE_PROPERTY_GEN_CLASS_FILE_PROMPT with no extra
    * separator.
    */
   public static final String APPLICATIONMODULE_PROPERTY_GEN_CLASS_FILE_PROMPT = "ApplicationModule.property.GEN_CLASS_FILE.prompt";
   public static final String APPLICATIONMODULE_PROPERTY_VIEW_INSTANCE_PROMPT = "ApplicationModule.property.VIEW_INSTANCE.prompt";
   public static final String APPLICATIONMODULE_PROPERTY_APPLICATION_MODULE_INSTANCE_PROMPT = "ApplicationModule.property.APPLICATION_MODULE_INSTANCE.prompt";
   /**
    * Keys are matched exactly and case-sensitively, so ApplicationModule and
    * ApplicationModuleInstance are unrelated key prefixes. A lookup under one type segment never
    * falls back to the other, even though one name begins with the other.
    */
   public static final String APPLICATIONMODULEINSTANCE_NAME = "ApplicationModuleInstance.name";
   public static final String APPLICATIONMODULEINSTANCE_PLURALNAME = "ApplicationModuleInstance.pluralname";
   public static final String APPLICATIONMODULEINSTANCE_DEFAULTPREFIX = "ApplicationModuleInstance.defaultprefix";
   /**
    * The OUTER_APPLICATION_MODULE and NESTED_APPLICATION_MODULE prompts are two separate
    * properties of the same instance type. Their constants differ only in the PROP segment, so
    * picking the wrong one still compiles but shows the other label.
    */
   public static final String APPLICATIONMODULEINSTANCE_PROPERTY_OUTER_APPLICATION_MODULE_PROMPT = "ApplicationModuleInstance.property.OUTER_APPLICATION_MODULE.prompt";
   public static final String APPLICATIONMODULEINSTANCE_PROPERTY_NESTED_APPLICATION_MODULE_PROMPT = "ApplicationModuleInstance.property.NESTED_APPLICATION_MODULE.prompt";
   /**
    * The association family follows the standard three-key header (name, pluralname,
    * defaultprefix). Its single property prompt comes right after.
    */
   public static final String BC4JASSOCIATION_NAME = "BC4JAssociation.name";
   public static final String BC4JASSOCIATION_PLURALNAME = "BC4JAssociation.pluralname";
   public static final String BC4JASSOCIATION_DEFAULTPREFIX = "BC4JAssociation.defaultprefix";
   /**
    * BC4JAssociation and EntityObjectInstance both have an ENTITY_OBJECT_REFERENCE property, but
    * the full keys differ by type segment and carry different text: "交差エンティティ・オブジェクト" here versus
    * "エンティティ・オブジェクト" there.
    */
   public static final String BC4JASSOCIATION_PROPERTY_ENTITY_OBJECT_REFERENCE_PROMPT = "BC4JAssociation.property.ENTITY_OBJECT_REFERENCE.prompt";
   /**
    * The association-end family has six property prompts, the most of any type before
    * BC4JAttribute. The constants keep each PROP segment exactly as the key spells it.
    */
   public static final String BC4JASSOCIATIONEND_NAME = "BC4JAssociationEnd.name";
   public static final String BC4JASSOCIATIONEND_PLURALNAME = "BC4JAssociationEnd.pluralname";
   public static final String BC4JASSOCIATIONEND_DEFAULTPREFIX = "BC4JAssociationEnd.defaultprefix";
   public static final String BC4JASSOCIATIONEND_PROPERTY_END_LABEL_PROMPT = "BC4JAssociationEnd.property.END_LABEL.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_FINDER_NAME_PROMPT = "BC4JAssociationEnd.property.FINDER_NAME.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_FK_NAME_PROMPT = "BC4JAssociationEnd.property.FK_NAME.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_CASC_VALIDATION_PROMPT = "BC4JAssociationEnd.property.IS_CASC_VALIDATION.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_EXPOSED_ACCESSOR_PROMPT = "BC4JAssociationEnd.property.IS_EXPOSED_ACCESSOR.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_SUPRESS_EVENT_PROMPT = "BC4JAssociationEnd.property.IS_SUPRESS_EVENT.prompt";
   /**
    * BC4JAttribute and BC4JDomain share several PROP segments, such as IS_NOT_NULL, but not their
    * text: "Null以外" here versus "必須" for the domain. A prompt must therefore be fetched with the
    * type it belongs to, not just the property name.
    */
   public static final String BC4JATTRIBUTE_NAME = "BC4JAttribute.name";
   public static final String BC4JATTRIBUTE_PLURALNAME = "BC4JAttribute.pluralname";
   public static final String BC4JATTRIBUTE_DEFAULTPREFIX = "BC4JAttribute.defaultprefix";
   public static final String BC4JATTRIBUTE_PROPERTY_ATTR_LOAD_PROMPT = "BC4JAttribute.property.ATTR_LOAD.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_DISPLAY_NAME_PROMPT = "BC4JAttribute.property.DISPLAY_NAME.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_DISPLAY_SIZE_PROMPT = "BC4JAttribute.property.DISPLAY_SIZE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_ELEM_TYPE_PROMPT = "BC4JAttribute.property.ELEM_TYPE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_NOT_NULL_PROMPT = "BC4JAttribute.property.IS_NOT_NULL.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_OVERRIDE_ATTR_PROMPT = "BC4JAttribute.property.IS_OVERRIDE_ATTR.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_PERSISTENT_PROMPT = "BC4JAttribute.property.IS_PERSISTENT.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_QUERIABLE_PROMPT = "BC4JAttribute.property.IS_QUERIABLE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_SUPER_ATTR_PROMPT = "BC4JAttribute.property.IS_SUPER_ATTR.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_UNIQUE_PROMPT = "BC4JAttribute.property.IS_UNIQUE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_UPDATEABLE_PROMPT = "BC4JAttribute.property.IS_UPDATEABLE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_VISIBLE_PROMPT = "BC4JAttribute.property.IS_VISIBLE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_TYPE_PROMPT = "BC4JAttribute.property.TYPE.prompt";
   /**
    * BC4JContainer and BC4JClass each have their own header keys. Only BC4JClass adds a
    * DISPLAY_NAME prompt, which shares its text, "ダイアグラム表示名", with the attribute, edge and
    * edge-end DISPLAY_NAME prompts under separate keys.
    */
   public static final String BC4JCONTAINER_NAME = "BC4JContainer.name";
   public static final String BC4JCONTAINER_PLURALNAME = "BC4JContainer.pluralname";
   public static final String BC4JCONTAINER_DEFAULTPREFIX = "BC4JContainer.defaultprefix";
   public static final String BC4JCLASS_NAME = "BC4JClass.name";
   public static final String BC4JCLASS_PLURALNAME = "BC4JClass.pluralname";
   /**
    * The BC4JClass default prefix value contains spaces, as do the BC4JEdge and BC4JEdgeEnd ones.
    * The other .defaultprefix values shown are single tokens.
    */
   public static final String BC4JCLASS_DEFAULTPREFIX = "BC4JClass.defaultprefix";
   public static final String BC4JCLASS_PROPERTY_DISPLAY_NAME_PROMPT = "BC4JClass.property.DISPLAY_NAME.prompt";
   /**
    * Database-attribute prompts cover column name, column type, precision and scale. These four
    * keys exist only under the BC4JDatabaseAttribute segment.
    */
   public static final String BC4JDATABASEATTRIBUTE_NAME = "BC4JDatabaseAttribute.name";
   public static final String BC4JDATABASEATTRIBUTE_PLURALNAME = "BC4JDatabaseAttribute.pluralname";
   public static final String BC4JDATABASEATTRIBUTE_DEFAULTPREFIX = "BC4JDatabaseAttribute.defaultprefix";
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_NAME_PROMPT = "BC4JDatabaseAttribute.property.COLUMN_NAME.prompt";
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_TYPE_PROMPT = "BC4JDatabaseAttribute.property.COLUMN_TYPE.prompt";
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_PRECISION_PROMPT = "BC4JDatabaseAttribute.property.PRECISION.prompt";
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_SCALE_PROMPT = "BC4JDatabaseAttribute.property.SCALE.prompt";
   /**
    * BC4JDomain has the largest set of prompts outside EntityObject. RETRIEVED_ON_INSERT and
    * RETRIEVED_ON_UPDATE carry the same text as the EntityObjectAttribute prompts of the same
    * name, but live in separate rows, so editing one leaves the other unchanged.
    */
   public static final String BC4JDOMAIN_NAME = "BC4JDomain.name";
   public static final String BC4JDOMAIN_PLURALNAME = "BC4JDomain.pluralname";
   public static final String BC4JDOMAIN_DEFAULTPREFIX = "BC4JDomain.defaultprefix";
   public static final String BC4JDOMAIN_PROPERTY_COLUMN_TYPE_PROMPT = "BC4JDomain.property.COLUMN_TYPE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_DEFAULT_VALUE_PROMPT = "BC4JDomain.property.DEFAULT_VALUE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_NOT_NULL_PROMPT = "BC4JDomain.property.IS_NOT_NULL.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_PERSISTENT_PROMPT = "BC4JDomain.property.IS_PERSISTENT.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_PRIMARY_KEY_PROMPT = "BC4JDomain.property.IS_PRIMARY_KEY.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_QUERIABLE_PROMPT = "BC4JDomain.property.IS_QUERIABLE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_UNIQUE_PROMPT = "BC4JDomain.property.IS_UNIQUE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_UPDATEABLE_PROMPT = "BC4JDomain.property.IS_UPDATEABLE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_RETRIEVED_ON_INSERT_PROMPT = "BC4JDomain.property.RETRIEVED_ON_INSERT.prompt";
   public static final String BC4JDOMAIN_PROPERTY_RETRIEVED_ON_UPDATE_PROMPT = "BC4JDomain.property.RETRIEVED_ON_UPDATE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_TYPE_PROMPT = "BC4JDomain.property.TYPE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_JAVA_FILE_PROMPT = "BC4JDomain.property.JAVA_FILE.prompt";
   /**
    * BC4JDomainAttribute has only the three header keys and no property prompts. A property-prompt
    * lookup built from this segment finds no row in this table.
    */
   public static final String BC4JDOMAINATTRIBUTE_NAME = "BC4JDomainAttribute.name";
   public static final String BC4JDOMAINATTRIBUTE_PLURALNAME = "BC4JDomainAttribute.pluralname";
   public static final String BC4JDOMAINATTRIBUTE_DEFAULTPREFIX = "BC4JDomainAttribute.defaultprefix";
   /**
    * The edge and edge-end families each consist of the header keys plus one DISPLAY_NAME prompt.
    */
   public static final String BC4JEDGE_NAME = "BC4JEdge.name";
   public static final String BC4JEDGE_PLURALNAME = "BC4JEdge.pluralname";
   public static final String BC4JEDGE_DEFAULTPREFIX = "BC4JEdge.defaultprefix";
   public static final String BC4JEDGE_PROPERTY_DISPLAY_NAME_PROMPT = "BC4JEdge.property.DISPLAY_NAME.prompt";
   public static final String BC4JEDGEEND_NAME = "BC4JEdgeEnd.name";
   public static final String BC4JEDGEEND_PLURALNAME = "BC4JEdgeEnd.pluralname";
   public static final String BC4JEDGEEND_DEFAULTPREFIX = "BC4JEdgeEnd.defaultprefix";
   public static final String BC4JEDGEEND_PROPERTY_DISPLAY_NAME_PROMPT = "BC4JEdgeEnd.property.DISPLAY_NAME.prompt";
   /**
    * The list-component default prefix value is "Bc4JAttributeList", which is not the key's type
    * segment. Callers get that string, not one derived from the segment.
    */
   public static final String BC4JLISTCOMPONENT_NAME = "BC4JListComponent.name";
   public static final String BC4JLISTCOMPONENT_PLURALNAME = "BC4JListComponent.pluralname";
   public static final String BC4JLISTCOMPONENT_DEFAULTPREFIX = "BC4JListComponent.defaultprefix";
   public static final String BC4JLISTCOMPONENT_PROPERTY_BC4J_ASSOCIATION_END_REFERENCE_PROMPT = "BC4JListComponent.property.BC4J_ASSOCIATION_END_REFERENCE.prompt";
   /**
    * BC4JPackage and BusinessComponentPackage are separate key families whose name, pluralname and
    * defaultprefix rows hold identical values.
    */
   public static final String BC4JPACKAGE_NAME = "BC4JPackage.name";
   public static final String BC4JPACKAGE_PLURALNAME = "BC4JPackage.pluralname";
   public static final String BC4JPACKAGE_DEFAULTPREFIX = "BC4JPackage.defaultprefix";
   public static final String BUSINESSCOMPONENTPACKAGE_NAME = "BusinessComponentPackage.name";
   public static final String BUSINESSCOMPONENTPACKAGE_PLURALNAME = "BusinessComponentPackage.pluralname";
   public static final String BUSINESSCOMPONENTPACKAGE_DEFAULTPREFIX = "BusinessComponentPackage.defaultprefix";
   /**
    * Only BusinessComponentPackage has the HAS_JAVA prompt. A lookup of the same property under
    * the BC4JPackage segment finds no row in this table.
    */
   public static final String BUSINESSCOMPONENTPACKAGE_PROPERTY_HAS_JAVA_PROMPT = "BusinessComponentPackage.property.HAS_JAVA.prompt";
   /**
    * The three generalization families (AMGeneralization here, EOGeneralization and
    * VOGeneralization) share the same key shape: header keys only, with no property prompts.
    */
   public static final String EOGENERALIZATION_NAME = "EOGeneralization.name";
   public static final String EOGENERALIZATION_PLURALNAME = "EOGeneralization.pluralname";
   public static final String EOGENERALIZATION_DEFAULTPREFIX = "EOGeneralization.defaultprefix";
   /**
    * EntityObject carries the most property prompts in the table. Its GEN_CLASS_FILE and
    * GEN_COL_FILE keys share PROP segments with ViewObject, and GEN_CLASS_FILE also appears under
    * ApplicationModule, each with its own text.
    */
   public static final String ENTITYOBJECT_NAME = "EntityObject.name";
   public static final String ENTITYOBJECT_PLURALNAME = "EntityObject.pluralname";
   public static final String ENTITYOBJECT_DEFAULTPREFIX = "EntityObject.defaultprefix";
   public static final String ENTITYOBJECT_PROPERTY_BINDING_STYLE_PROMPT = "EntityObject.property.BINDING_STYLE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_DB_OBJECT_NAME_PROMPT = "EntityObject.property.DB_OBJECT_NAME.prompt";
   public static final String ENTITYOBJECT_PROPERTY_DB_OBJECT_TYPE_PROMPT = "EntityObject.property.DB_OBJECT_TYPE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_COL_CLASS_PROMPT = "EntityObject.property.COL_CLASS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_DEF_CLASS_PROMPT = "EntityObject.property.DEF_CLASS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_ACCESSORS_PROMPT = "EntityObject.property.GEN_ACCESSORS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_CLASS_FILE_PROMPT = "EntityObject.property.GEN_CLASS_FILE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_COL_FILE_PROMPT = "EntityObject.property.GEN_COL_FILE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_CREATE_METHODS_PROMPT = "EntityObject.property.GEN_CREATE_METHODS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_DEF_FILE_PROMPT = "EntityObject.property.GEN_DEF_FILE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_DM_METHODS_PROMPT = "EntityObject.property.GEN_DM_METHODS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_REMOVE_METHODS_PROMPT = "EntityObject.property.GEN_REMOVE_METHODS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_IS_REF_PK_BASED_PROMPT = "EntityObject.property.IS_REF_PK_BASED.prompt";
   public static final String ENTITYOBJECT_PROPERTY_PERSISTENT_FLAG_PROMPT = "EntityObject.property.PERSISTENT_FLAG.prompt";
   public static final String ENTITYOBJECT_PROPERTY_ROW_CLASS_PROMPT = "EntityObject.property.ROW_CLASS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_SQL_ALIAS_PROMPT = "EntityObject.property.SQL_ALIAS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_UPDATE_CHANGED_COLUMNS_PROMPT = "EntityObject.property.UPDATE_CHANGED_COLUMNS.prompt";
   /**
    * Entity-attribute prompts add primary key, change indicator, refresh-on-insert/update and
    * naming fields on top of the BC4JAttribute ones. The two families are looked up by their own
    * segments.
    */
   public static final String ENTITYOBJECTATTRIBUTE_NAME = "EntityObjectAttribute.name";
   public static final String ENTITYOBJECTATTRIBUTE_PLURALNAME = "EntityObjectAttribute.pluralname";
   public static final String ENTITYOBJECTATTRIBUTE_DEFAULTPREFIX = "EntityObjectAttribute.defaultprefix";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_CHANGE_INDICATOR_PROMPT = "EntityObjectAttribute.property.CHANGE_INDICATOR.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_PRIMARY_KEY_PROMPT = "EntityObjectAttribute.property.PRIMARY_KEY.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_INSERT_PROMPT = "EntityObjectAttribute.property.RETRIEVED_ON_INSERT.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_UPDATE_PROMPT = "EntityObjectAttribute.property.RETRIEVED_ON_UPDATE.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_SCOPED_DB_NAME_PROMPT = "EntityObjectAttribute.property.SCOPED_DB_NAME.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_TABLE_NAME_PROMPT = "EntityObjectAttribute.property.TABLE_NAME.prompt";
   /**
    * Choice-label keys have the shape <Enum>.<VALUE>, with no .name or .property segment. The same
    * naming rule still applies: "BC4JAttrLoad.LOAD_BULK" becomes BC4JATTRLOAD_LOAD_BULK.
    */
   public static final String BC4JATTRLOAD_LOAD_BULK = "BC4JAttrLoad.LOAD_BULK";
   public static final String BC4JATTRLOAD_LOAD_EACH = "BC4JAttrLoad.LOAD_EACH";
   public static final String BC4JATTRLOAD_LOAD_SKIP = "BC4JAttrLoad.LOAD_SKIP";
   /**
    * The three update-mode labels are BC4JUpdateability.READONLY, UPDATEABLE and
    * UPDATEABLE_WHILE_INSERT. Their values are Japanese text, unlike some BindingStyle labels.
    */
   public static final String BC4JUPDATEABILITY_READONLY = "BC4JUpdateability.READONLY";
   public static final String BC4JUPDATEABILITY_UPDATEABLE = "BC4JUpdateability.UPDATEABLE";
   public static final String BC4JUPDATEABILITY_UPDATEABLE_WHILE_INSERT = "BC4JUpdateability.UPDATEABLE_WHILE_INSERT";
   /**
    * Two of the three BindingStyle rows hold a value equal to the key's VALUE segment. Only
    * UNKNOWN maps to Japanese text, "不明".
    */
   public static final String BINDINGSTYLE_JDBC = "BindingStyle.JDBC";
   public static final String BINDINGSTYLE_ORACLE = "BindingStyle.ORACLE";
   public static final String BINDINGSTYLE_UNKNOWN = "BindingStyle.UNKNOWN";
   /**
    * DefaultDbObjectType has five choice keys: OBJECT_TABLE, OBJECT_TYPE, SYNONYM, TABLE and VIEW.
    * Each constant keeps the VALUE segment verbatim after the enum prefix.
    */
   public static final String DEFAULTDBOBJECTTYPE_OBJECT_TABLE = "DefaultDbObjectType.OBJECT_TABLE";
   public static final String DEFAULTDBOBJECTTYPE_OBJECT_TYPE = "DefaultDbObjectType.OBJECT_TYPE";
   public static final String DEFAULTDBOBJECTTYPE_SYNONYM = "DefaultDbObjectType.SYNONYM";
   public static final String DEFAULTDBOBJECTTYPE_TABLE = "DefaultDbObjectType.TABLE";
   public static final String DEFAULTDBOBJECTTYPE_VIEW = "DefaultDbObjectType.VIEW";
   /**
    * The EntityObjectInstance default prefix value is "EntityObjectUsage", not the type segment.
    * This matches the name text "エンティティ・オブジェクト使用" rather than the key.
    */
   public static final String ENTITYOBJECTINSTANCE_NAME = "EntityObjectInstance.name";
   public static final String ENTITYOBJECTINSTANCE_PLURALNAME = "EntityObjectInstance.pluralname";
   public static final String ENTITYOBJECTINSTANCE_DEFAULTPREFIX = "EntityObjectInstance.defaultprefix";
   public static final String ENTITYOBJECTINSTANCE_PROPERTY_ENTITY_OBJECT_REFERENCE_PROMPT = "EntityObjectInstance.property.ENTITY_OBJECT_REFERENCE.prompt";
   /**
    * ViewLink has one property prompt, WHERE_CLAUSE. Its value keeps the Latin "WHERE" followed by
    * "句".
    */
   public static final String VIEWLINK_NAME = "ViewLink.name";
   public static final String VIEWLINK_PLURALNAME = "ViewLink.pluralname";
   public static final String VIEWLINK_DEFAULTPREFIX = "ViewLink.defaultprefix";
   public static final String VIEWLINK_PROPERTY_WHERE_CLAUSE_PROMPT = "ViewLink.property.WHERE_CLAUSE.prompt";
   /**
    * ViewLinkEnd has two prompts: ENTITY_ACCESSOR and VO_ATTRIBUTES.
    */
   public static final String VIEWLINKEND_NAME = "ViewLinkEnd.name";
   public static final String VIEWLINKEND_PLURALNAME = "ViewLinkEnd.pluralname";
   public static final String VIEWLINKEND_DEFAULTPREFIX = "ViewLinkEnd.defaultprefix";
   public static final String VIEWLINKEND_PROPERTY_ENTITY_ACCESSOR_PROMPT = "ViewLinkEnd.property.ENTITY_ACCESSOR.prompt";
   public static final String VIEWLINKEND_PROPERTY_VO_ATTRIBUTES_PROMPT = "ViewLinkEnd.property.VO_ATTRIBUTES.prompt";
   /**
    * ViewLinkEndAttributesList is a separate family from ViewLinkEnd, because keys are matched
    * whole. Its single prompt is VIEW_LINK_END_REFERENCE.
    */
   public static final String VIEWLINKENDATTRIBUTESLIST_NAME = "ViewLinkEndAttributesList.name";
   public static final String VIEWLINKENDATTRIBUTESLIST_PLURALNAME = "ViewLinkEndAttributesList.pluralname";
   public static final String VIEWLINKENDATTRIBUTESLIST_DEFAULTPREFIX = "ViewLinkEndAttributesList.defaultprefix";
   public static final String VIEWLINKENDATTRIBUTESLIST_PROPERTY_VIEW_LINK_END_REFERENCE_PROMPT = "ViewLinkEndAttributesList.property.VIEW_LINK_END_REFERENCE.prompt";
   /**
    * ViewLinkEndInstance, like BC4JDomainAttribute, has only the three header keys.
    */
   public static final String VIEWLINKENDINSTANCE_NAME = "ViewLinkEndInstance.name";
   public static final String VIEWLINKENDINSTANCE_PLURALNAME = "ViewLinkEndInstance.pluralname";
   public static final String VIEWLINKENDINSTANCE_DEFAULTPREFIX = "ViewLinkEndInstance.defaultprefix";
   public static final String VIEWLINKINSTANCE_NAME = "ViewLinkInstance.name";
   public static final String VIEWLINKINSTANCE_PLURALNAME = "ViewLinkInstance.pluralname";
   public static final String VIEWLINKINSTANCE_DEFAULTPREFIX = "ViewLinkInstance.defaultprefix";
   /**
    * ViewLinkInstance has two prompts, REVERSE_FLAG and VIEW_LINK_REFERENCE. The reference
    * prompt's text equals the ViewLink name text, "ビュー・リンク", under a different key.
    */
   public static final String VIEWLINKINSTANCE_PROPERTY_REVERSE_FLAG_PROMPT = "ViewLinkInstance.property.REVERSE_FLAG.prompt";
   public static final String VIEWLINKINSTANCE_PROPERTY_VIEW_LINK_REFERENCE_PROMPT = "ViewLinkInstance.property.VIEW_LINK_REFERENCE.prompt";
   /**
    * VOGeneralization completes the three generalization families. Its default prefix value spells
    * out "ViewObjectGeneralization" in full.
    */
   public static final String VOGENERALIZATION_NAME = "VOGeneralization.name";
   public static final String VOGENERALIZATION_PLURALNAME = "VOGeneralization.pluralname";
   public static final String VOGENERALIZATION_DEFAULTPREFIX = "VOGeneralization.defaultprefix";
   /**
    * ViewObject has two prompts, GEN_CLASS_FILE and GEN_COL_FILE. Its GEN_COL_FILE text is
    * identical to EntityObject's, while its GEN_CLASS_FILE text differs.
    */
   public static final String VIEWOBJECT_NAME = "ViewObject.name";
   public static final String VIEWOBJECT_PLURALNAME = "ViewObject.pluralname";
   public static final String VIEWOBJECT_DEFAULTPREFIX = "ViewObject.defaultprefix";
   public static final String VIEWOBJECT_PROPERTY_GEN_CLASS_FILE_PROMPT = "ViewObject.property.GEN_CLASS_FILE.prompt";
   public static final String VIEWOBJECT_PROPERTY_GEN_COL_FILE_PROMPT = "ViewObject.property.GEN_COL_FILE.prompt";
   /**
    * View-attribute prompts point at a base attribute and an entity instance. The keys exist only
    * under this segment.
    */
   public static final String VIEWOBJECTATTRIBUTE_NAME = "ViewObjectAttribute.name";
   public static final String VIEWOBJECTATTRIBUTE_PLURALNAME = "ViewObjectAttribute.pluralname";
   public static final String VIEWOBJECTATTRIBUTE_DEFAULTPREFIX = "ViewObjectAttribute.defaultprefix";
   public static final String VIEWOBJECTATTRIBUTE_PROPERTY_BASE_ATTRIBUTE_REFERENCE_PROMPT = "ViewObjectAttribute.property.BASE_ATTRIBUTE_REFERENCE.prompt";
   public static final String VIEWOBJECTATTRIBUTE_PROPERTY_ENTITY_INSTANCE_REFERENCE_PROMPT = "ViewObjectAttribute.property.ENTITY_INSTANCE_REFERENCE.prompt";
   /**
    * ViewObjectInstance ends both the table and the constant list. Its single prompt,
    * VIEW_OBJECT_REFERENCE, has the same text as the ViewObject name row.
    */
   public static final String VIEWOBJECTINSTANCE_NAME = "ViewObjectInstance.name";
   public static final String VIEWOBJECTINSTANCE_PLURALNAME = "ViewObjectInstance.pluralname";
   public static final String VIEWOBJECTINSTANCE_DEFAULTPREFIX = "ViewObjectInstance.defaultprefix";
   /**
    * This last constant matches the table's last row. A key added to the table needs a matching
    * constant here, named by the same rule, if callers are to reach it without a literal.
    */
   public static final String VIEWOBJECTINSTANCE_PROPERTY_VIEW_OBJECT_REFERENCE_PROMPT = "ViewObjectInstance.property.VIEW_OBJECT_REFERENCE.prompt";
}
