package oracle.jbo.dt.bcmodeler.transform;

import java.lang.reflect.Modifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.transform.TransformationException;
import oracle.bm.transform.TransformationResult;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.alert.CWAlertData;
import oracle.bm.util.progress.ProgressMonitor;
import oracle.ide.Context;
import oracle.javatools.buffer.ReadOnlyException;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.bcmodeler.bridge.Utils;
import oracle.jbo.dt.bcmodeler.config.AssociationConfig;
import oracle.jbo.dt.bcmodeler.config.creator.AssociationCreator;
import oracle.jbo.dt.bcmodeler.config.creator.EntityCreator;
import oracle.jbo.dt.bcmodeler.config.creator.GeneralizationCreator;
import oracle.jbo.dt.bcmodeler.edit.TypeSignatureHelper;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.methods.BcmMethodUtility;
import oracle.jbo.dt.jdevx.ui.JdxBaseAddin;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.Facility;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.ListSet;
import oracle.mof.naming.Builder;
import oracle.mof.naming.QualifiedNameBuilder;
import oracle.uml.v2.metamodel.Association;
import oracle.uml.v2.metamodel.Comment;
import oracle.uml.v2.metamodel.Generalization;
import oracle.uml.v2.metamodel.Interface;
import oracle.uml.v2.metamodel.LiteralInteger;
import oracle.uml.v2.metamodel.LiteralUnlimitedNatural;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.Operation;
import oracle.uml.v2.metamodel.Parameter;
import oracle.uml.v2.metamodel.Property;
import oracle.uml.v2.metamodel.UMLClass;

/**
 * This class serves to manage UML class transformation
 * into BC4J entity objects and associations.
 */
public class TransformClassToBC4J
{
  /**
   * Positions are fixed. Index 0 is read as a visibility string, and each later index maps to the
   * next Modifier bit after PROTECTED. The null entries hold the slots for bits that have no UML
   * property, so removing or reordering an entry shifts every later bit (see generateModifier).
   */
  private final PropertyConstant[] METHOD_BIT_ARRAY =
   { Operation.VISIBILITY, Operation.IS_STATIC, Operation.IS_LEAF, 
     Operation.CONCURRENCY, null, null, null, null, Operation.IS_ABSTRACT, null };

  private static final String PRIMARY_KEY = "BC4J:isPrimaryKey='true'";

  // Message resource bundle
  private ResourceBundle     m_resources     = BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.TransformClassToBC4JResource");
  private Collection<JboBaseObject> m_transformed     = new HashSet<JboBaseObject>();   // Transformed entity objects and associations
  private boolean            m_abortTransformation;   // if BC4J initialization fails the transformation is aborted 
  private ProgressMonitor    m_monitor;               // Monitor of the progress
  private Context            m_context;               // Context of the running application
  private Object[]           m_sources;               // Input elements to transform

  /**
   * Constructor of this utility class.
   * @param monitor    progress monitoring
   * @param context    context of the running application
   * @param sources    input elements to transform
   */
  public TransformClassToBC4J(ProgressMonitor monitor, Context context, Object[] sources)
  {
    m_monitor = monitor;
    m_context = context;
    m_sources = sources;
  }

  /**
   * This method is to perform the transformation. First,
   * there is the BC4J initialization. 
   * Second, all UML elements regarding classes and associations are transformed
   * into BC4J entity objects and associations. The order of the transformation
   * is generally the reverse one of the UML selection, but the associations
   * that are specified explicitly are always transformed after their related
   * classes while the implicit associations, whose classes are all part of the
   * selection, are transformed at the end. The transformation
   * of UmlAttributes is managed by the parent classes. During both steps, the user
   * can cancel the wizard.
   * @return the results of the transformation
   * @exception TransformationException if a fatal error occurs
   */
  public TransformationResult transform() throws TransformationException
  {
    // BC4J initialization.    
    try
    {
      // invokeAndWait blocks until the initialization has run on the event dispatch thread. A
      // failure inside it is not thrown here; it sets m_abortTransformation, which is checked
      // next.
      SwingUtilities.invokeAndWait( new InvokeBC4JInitialization( m_context ) );
    }
    catch ( Exception e )
    {
      throw new TransformationException(e);
    }
    
    if ( m_abortTransformation )
      throw new TransformationException( m_resources.getString("TransformationFailed.title"),
                                         m_resources.getString("BC4JInitializationFailed.message"),
                                         null );

    // Transformation of classes and associations.                     
    m_monitor.start();
    m_monitor.setPhase( m_resources.getString("UMLtoBC4J.phase1") );
    
    try
    {
      ArrayList<FacilityObject> implicitAssocs = new ArrayList<FacilityObject>();
      ArrayList<FacilityObject> explicitAssocs = new ArrayList<FacilityObject>();

      ElementDescriptor descriptor = new ElementDescriptor();

      // - classes are transformed in the opposite order of selection
      // - associations are transformed after the classes, the explicit
      //   ones first, then the implicit ones
      for ( int i=m_sources.length-1; i>=0; i--)
      {
        FacilityObject element = (FacilityObject)m_sources[i];

        // user cancel
        if ( m_monitor.isCancelled() )
          throw new TransformationException();

        descriptor.setElement( element );
        m_monitor.setNote( descriptor );

        DynamicClass dyn = (DynamicClass) element.get( MOFObject.META_CLASS );
        if ( dyn.isTypeOf( UMLClass.ELEMENT$ ) || dyn.isTypeOf( Interface.ELEMENT$ ) )
        {
          // entity object construction
          doClass( element );

          // get the associations implied by the ends typed by this class
          List<? extends FacilityObject> umlEnds =
            getReferencingElements( element, Property.TYPE );
          // Every association with an end typed by this class is collected once here. Whether it
          // is transformed is decided after all sources are seen.
          for ( FacilityObject end : umlEnds )
          {
            DynamicClass endDyn = (DynamicClass) end.get( MOFObject.META_CLASS );
            if ( endDyn.hasAttribute( Property.ASSOCIATION )||
                 endDyn.getEnds().contains( Property.ASSOCIATION ) )
            {
              FacilityObject assoc = (FacilityObject) end.get( Property.ASSOCIATION );
              if ( assoc != null && !implicitAssocs.contains( assoc ) )
                implicitAssocs.add( assoc );
            }
          }
        }
        else if ( dyn.isTypeOf( Association.ELEMENT$ ) )
        {
          explicitAssocs.add( element );
        }
      }
        
      // explicit associations
      for ( FacilityObject assoc : explicitAssocs )
      {
        if ( m_monitor.isCancelled() )
          throw new TransformationException();

        descriptor.setElement( assoc );
        m_monitor.setNote( descriptor );
        // Removing an explicitly selected association from the implicit list keeps it from being
        // transformed a second time below.
        implicitAssocs.remove( assoc );
        doAssociation( assoc );
      }
      
      // implicit associations
      for ( FacilityObject assoc : implicitAssocs)
      {
        // count equals classifiers.size() only when both end types are themselves among the
        // selected sources, compared by identity. An association that touches one unselected class
        // is skipped, while a self-association of a selected class counts 2 and is transformed.
        int count = 0;
        List<? extends FacilityObject> classifiers = getAssociatedClassifiers( assoc );
        for ( FacilityObject classifier : classifiers )
        {
          for (int i=0; i < m_sources.length; i++)
          {
            if ( classifier == m_sources[i] )
            {
              //found a match...
              count++;
              break;
            }
          }
        }

        //If they're all valid classifiers for the current source list, transform their association
        if (count==classifiers.size())
        {
          // user cancel
          if ( m_monitor.isCancelled() )
            throw new TransformationException();

          descriptor.setElement( assoc );
          m_monitor.setNote( descriptor );

          doAssociation( assoc );
        }
      }

      m_monitor.setPhase( m_resources.getString("UMLtoBC4J.phase2") );    
    
    }
    catch ( Exception e )
    {
      // Every exception is wrapped once more, including the TransformationException thrown on
      // cancel.
      throw new TransformationException(e);
    }
    
    m_monitor.setPhase("");
    
    // builds the transformation results
    Collection targets = new HashSet<JboBaseObject>( m_transformed.size() * 2 );

    for ( JboBaseObject jboObj : m_transformed )
      targets.add( jboObj );

    return new TransformationResult( targets, null );
  }

  /**
   * This method is to manage UML package transformation into BC4J packages.
   * @param umlObject UML class to transform
   * @return the BC4J package or new package, null if the owner is a class or interface
   * @exception TransformationException if a fatal error occurs
   */
  private JboPackage doPackage( FacilityObject umlObject ) throws TransformationException
  {
    // retrieves package information
    try
    {
      // the package is the direct owner of the object
      FacilityObject packFO = (FacilityObject)umlObject.get(NamedElement.OWNER);
      String umlObjectName = (String)umlObject.get( NamedElement.NAME );

      if ( packFO == null )
        throwMessageException( "ClassHasNoPackage", new String[]{ umlObjectName } );

      DynamicClass dynPack = (DynamicClass)packFO.get( MOFObject.META_CLASS );
      // An owner that is a class or interface means the classifier is nested. The null return
      // tells the caller to skip it.
      if (dynPack.isTypeOf( UMLClass.ELEMENT$ ) || dynPack.isTypeOf( Interface.ELEMENT$ ) )
        return null;
        
      // make sure that Class name is not a Package name
      String umlPackageName = (String)packFO.get( NamedElement.NAME );
      // A class with the same name as its owning package is rejected.
      if ( umlObjectName != null && umlObjectName.equals( umlPackageName ) )
        throwMessageException( "ClassNameMatchesPackage", new String[]{ umlObjectName } );

      // make the package name qualified by its owner
      String qualifiedPkgName = getFQName( packFO );      
      JboApplication jboApp = JdvApplication.findApplicationInstance( m_context.getProject() );

      return jboApp.findOrCreatePackage(  qualifiedPkgName );
    }
    catch ( Exception e )
    {
      throw new TransformationException(e);
    }
  }

  /**
   * This method is to manage UML class transformation into BC4J
   * entity objects
   * @param umlClass UML class to transform
   * @return the BC4J entity object or new entity object, null for a class nested in a class or interface
   * @exception TransformationException if a fatal error occurs
   */
  private JboEntity doClass( FacilityObject umlClass ) throws TransformationException
  {
    JboEntity result = null;

    // retrieves package and class name infos
    FacilityObject packFO = (FacilityObject)umlClass.get(UMLClass.OWNER);
    String umlClassName = (String)umlClass.get( UMLClass.NAME );

    if ( packFO == null )
      throwMessageException( "ClassHasNoPackage", new String[]{ umlClassName } );

    String pkgName = getFQName( packFO );      
    
    // search for this element in the BC4J model

    JboApplication jboApp =
      ( m_context != null ) ? JboReference.getJboApplication( m_context.getProject() ) : null;

    // Existing entities are matched by the full name "package.Class", with "::" turned into dots.
    // For example, owner "Model::hr" and class "Emp" give "Model.hr.Emp". If no match is found the
    // entity is created; otherwise it is reconciled.
    String qualifiedUmlName = pkgName + "." + umlClassName;

    for ( JboEntity eo : jboApp.getAllEntitiesMap().values() )
    {
      String qualifiedJboName = eo.getFullName();
      if (qualifiedUmlName.equals(qualifiedJboName))
      {
        result = eo;
        break;
      }
    }
        
    // if not found then create the corresponding BC4J element
    if ( result == null )
    { 
      // 1. class creation
      try
      {
        // The package is saved before inheritance and attributes are added. The entity is written
        // before its operations, which edit its row Java class through BcmMethodUtility.
        JboPackage pkg = doPackage( umlClass );
        if( pkg != null )
        {
          result = EntityCreator.createElement( pkg, umlClassName );
          DtuUtil.saveObject( null, pkg, false, false, false);

          // 2. Inheritance
          doInheritance( umlClass, result );

          // 3. Attributes
          doAttributes( umlClass, result );
        }
      }
      catch ( Exception e )
      {
        throw new TransformationException(e);
      }

      // a class nested in a class or interface has no package and is not transformed
      if ( result == null )
        return null;

      // 4. Write changes
      try
      {
        result.saveObject( true, true );
      }
      catch ( Exception e )
      {
        throw new TransformationException(e);
      }

      // 5. Operations
      try
      {
      doOperations( umlClass, result );
      }
      catch ( Exception e )
      {
        throw new TransformationException(e);
      }
    }
    else
    {
      if ( !(result instanceof JboEntity) )
      {
        throwMessageException("ReconcileWrongType", 
                              new String[]{umlClassName});
      }
      // Reconcile the existing entity object with the UML class
      try
      {
        // For an existing entity, only inheritance and missing attributes are reconciled. It is
        // saved only when one of them changed it, but operations are always reconciled.
        boolean modified = false;        
        // 1. super entity object
        modified |= doInheritance( umlClass, result );
        // 2. attributes
        modified |= doAttributes( umlClass, result );
        
        if(modified)
        {
          DtuUtil.saveObject(null, result, false, false, false );
        }
        
        // 3. Operations
        doOperations( umlClass, result );        
      }
      catch ( Exception e )
      {
        throw new TransformationException(e);
      }
    }

    // New and reconciled entities are both recorded. The set keeps one entry even when a class is
    // reached again as a supertype or an association end.
    addTransformed( result );

    return result;
  }

  /**
   * This method is to manage the class inheritance.
   * @param umlClass UML class to transform
   * @param eo BC4J entity object
   * @return whether the BC4J element has been modified
   * @exception TransformationException if a fatal error occurs
   */
  private boolean doInheritance( FacilityObject umlClass, JboBaseObject eo ) throws TransformationException
  {
    List<? extends FacilityObject> genes = getReferencingElements( umlClass, Generalization.SPECIFIC );
    JboBaseObject jboSuperObject = eo.getSuperObjectNoException(eo);
    boolean modified = false;

    // Removes superclass if no longer available
    if ( jboSuperObject != null )
    {
      String jboSuperName = jboSuperObject.getFullName();

      for ( FacilityObject gene : genes )
      {
        FacilityObject umlSuperType =
          (FacilityObject)gene.get( Generalization.GENERAL );

        String umlSuperName = getFQName( umlSuperType );

        // If any generalization still names the current super entity, nothing changes and false is
        // returned. Otherwise the old super entity is cleared before a new one is set.
        if ( jboSuperName.equals( umlSuperName ) )
        {
          // the superclass is unchanged
          return modified;
        }
      }

      eo.setSuperObject( null );
      modified = true;
    }

    // Sets superclass from the first generalization
    if ( ! genes.isEmpty() )
    {
      FacilityObject firstGene = genes.get(0);

      // Only the first generalization is used. doClass finds or creates the supertype, so an
      // unselected superclass can be pulled in. Any failure in this block is swallowed below,
      // including a TransformationException from doClass, so a cleared super entity still reports
      // true.
      try
      {
        FacilityObject umlSuperType =
          (FacilityObject)firstGene.get( Generalization.GENERAL );
        JboBaseObject jboEntity = null;

        try
        {
          jboEntity = doClass( umlSuperType );
        }
        catch ( Exception e )
        {
          throw new TransformationException(e);
        }

        // a super class without any key is skipped
        if ( jboEntity instanceof JboEntity && ((JboEntity)jboEntity).getPrimaryKey() != null )
        {
          GeneralizationCreator.generateElement( eo, jboEntity );
          modified = true;
        }
      }
      catch ( Exception e )
      {
        // a generalization that cannot be transformed is ignored
      }
    }
    return modified;
  }

  /**
   * This method is to manage the UML operations transformation into
   * BC4J methods.
   * @param umlClass source UML class
   * @param eo BC4J entity object
   */
  private void doOperations( FacilityObject umlClass, JboBaseObject eo ) throws TransformationException
  {
    List<? extends FacilityObject> umlOperations = (List<FacilityObject>)umlClass.get( UMLClass.OWNED_OPERATION );

    if (umlOperations.isEmpty())
      return;

    for ( FacilityObject umlOperation : umlOperations )
    {
      FacilityObject retFO = getOperationReturn( umlOperation );

      // Operations without a return parameter, or whose return parameter has no type, are not
      // transformed.
      if (retFO==null || retFO.get(Parameter.TYPE)==null)
        continue;
      
      String type = findBC4JType( (FacilityObject) retFO.get( Parameter.TYPE ) );
      int modifiers = generateModifier(umlOperation, METHOD_BIT_ARRAY);
      String operName = (String)umlOperation.get( Operation.NAME );
      String[][] params = getParamsArray( umlOperation );
      
      // The row class is looked up once per operation. An entity without a row class, or without
      // its source, gets no methods.
      JavaClass jClass = BcmMethodUtility.getJavaClass(eo, BcmMethodUtility.METHOD_FILETYPE_ROW);
      if (jClass == null)
        continue;

      SourceClass sc = (SourceClass)jClass.getSourceElement();
      if (sc == null)
        continue;

      SourceFile file = sc.getOwningSourceFile();

      SourceTransaction txn = null;
      try {
        txn = file.beginTransaction();
      } catch (ReadOnlyException roe) {
        // throwMessageException always throws, so txn is non-null past this point.
        throwMessageException( "ReadOnlyFile", new String[]{ jClass.getQualifiedName(), file.getURL().toString() } );
      }

      // An existing method is matched by name and parameters, and only its modifiers and return
      // type are updated inside the transaction opened above. Otherwise the method is added as a
      // business method of the row class.
      JavaMethod method = BcmMethodUtility.findMethod(jClass, null, operName, params);
      if (method != null)
      {
        SourceMethod sm = (SourceMethod)method.getSourceElement();
        try
        {
          sm.setModifiers(modifiers);
          sm.setSourceReturnType(file.getFactory().createType(type));
          txn.commit();
        }
        catch (Exception ex)
        {
          // a problem with the method is ignored
          txn.abort();
        }
      }
      else
      {
        try
        {
          BcmMethodUtility.addMethod(
                                   eo,
                                   BcmMethodUtility.METHOD_FILETYPE_ROW,
                                   BcmMethodUtility.METHOD_CATEGORY_BUSINESS,
                                   modifiers,
                                   type,
                                   operName,
                                   params,
                                   null,
                                   null);
        }
        catch (JboException jex)
        {
          // not fatal, but abort the transaction if one is open
          if (file.getTransaction() != null)
            txn.abort();
        }
      }
    }
  }


  /**
   * Builds a java.lang.reflect.Modifier mask from a UML element. Missing or unknown visibility
   * adds no access bit, and a null value, or one that is neither Boolean nor String, leaves its
   * bit clear.
   */
  private static int generateModifier(FacilityObject element, PropertyConstant[] bitArray)
  {
    int modifier = 0;
    if (bitArray[0] != null)
    {
      String visibility = (String)element.get(bitArray[0]);

      if (visibility != null)
      {
        if ("public".equalsIgnoreCase(visibility))
          modifier |= Modifier.PUBLIC;
        else if ("protected".equalsIgnoreCase(visibility))
          modifier |= Modifier.PROTECTED;
        else if ("private".equalsIgnoreCase(visibility))
          modifier |= Modifier.PRIVATE;
      }
    }

    int currentBit = Modifier.PROTECTED;

    PropertyConstant prop = null;
    Object value = null;

    // Each array position after the first is one java.lang.reflect.Modifier bit, counting up from
    // PROTECTED (4). Position 1 is STATIC (8), 2 is FINAL (16), 3 is SYNCHRONIZED (32) and 8 is
    // ABSTRACT (1024). Null positions still shift the bit, which keeps later positions aligned. A
    // public, static, abstract operation gives 1 + 8 + 1024 = 1033.
    for(int counter = 1; counter < bitArray.length; counter++)
    {
      currentBit <<= 1;

      prop = bitArray[counter];
      if(prop == null)
        continue;
      
      value = element.get(prop);
      if(value == null)
        continue;

      if(value instanceof Boolean)
      {
        if(Boolean.TRUE.equals(value))
          modifier += currentBit;
      }
      else if(value instanceof String)
      {
        // A String value sets its bit only when it is "guarded". With CONCURRENCY at position 3,
        // that yields SYNCHRONIZED.
        if("guarded".equals(value))
          modifier += currentBit;
      }
    }

    return modifier;
  }


  protected String[][] getParamsArray(FacilityObject operation)
  {
    List<? extends FacilityObject> umlParams = (List<FacilityObject>)operation.get(Operation.OWNED_PARAMETER);

    FacilityObject retFO = getOperationReturn( operation );
    // The return parameter is left out of the count: three owned parameters, one of them the
    // return, give a 2-row array. Each row holds {type, name}.
    int nbParams = (retFO == null) ? umlParams.size() : umlParams.size() - 1;
    String[][] params = new String[nbParams][2];
    int i = 0;
    
    for(FacilityObject umlParam : umlParams)
    {      
      // we need to skip over any parameters corresponding to the return value
      if (!umlParam.equals(retFO))
      { 
        params[i][0] = findBC4JType( (FacilityObject) umlParam.get( Parameter.TYPE ) );
        params[i][1] = (String) umlParam.get( Parameter.NAME );
        i++;
      }
    }
    
    return params;
  }
  
  /**
   * This method is to manage UML association transformation into BC4J associations.
   * @param umlAssoc UML association to transform
   * @return the BC4J association or new association
   * @exception TransformationException if a fatal error occurs
   */
  private JboAssociation doAssociation( FacilityObject umlAssoc ) throws TransformationException
  {
    String umlName = (String)umlAssoc.get(Association.NAME);

    // Replace characters that are not valid in a Java identifier by '_'
    StringBuffer buf = new StringBuffer();
    // A null association name gives an empty identifier.
    int len = (umlName != null) ? umlName.length() : 0;
    for ( int i=0; i<len; i++ )
    {
      char c = umlName.charAt( i );
      if ( (i == 0 && Character.isJavaIdentifierStart( c )) ||
           (i > 0 && Character.isJavaIdentifierPart( c )) )
      {
        buf.append( c );
      }
      else
      {
        buf.append( '_' );
      }
    }
    
    String jboName = buf.toString();    
    
    // Retrieves package and association information
    FacilityObject packFO = (FacilityObject)umlAssoc.get(Association.OWNER);
    String pkgName = getFQName( packFO );
    
    JboApplication jboApp =
     ( m_context != null ) ? JboReference.getJboApplication( m_context.getProject() ) : null;

    Collection<JboAssociation> jboAssocs =
      ( jboApp != null ) ? jboApp.getAllAssocsMap().values() : null;

    JboAssociation result = null;
    String path = pkgName + "." + jboName;
    
    // Existing associations are matched by "package.name" using the converted name.
    for ( JboAssociation jboAssoc : jboAssocs )
    {
      if ( path.equals( jboAssoc.getFullName() ) )
      {
        result = jboAssoc;
        break;
      }
    }
    
    // If not found then we create the corresponding BC4J element.
    if ( result == null )
    {
      try
      {
        AssocTransfoInfo info = new AssocTransfoInfo( umlAssoc );
        
        List<? extends FacilityObject> umlEnds =
          (List<FacilityObject>)umlAssoc.get( Association.OWNED_END );

        // test UML association end cases that cannot be transformed into BC4J associations
        if ( info.isOkToTrans() )
        {
          for ( FacilityObject umlEnd : umlEnds )
          {
            FacilityObject umlClass = (FacilityObject)umlEnd.get( Property.TYPE );

            // One end without a type makes the whole association untransformable. The result then
            // stays null and nothing is saved.
            if ( umlClass != null )
            {
              AssEndInfo assInfo = new AssEndInfo( umlEnd, umlClass );
              info.addAssEndInfo(assInfo);
            }
            else
            {
              // Case "UML end not on a UML class"
              info.setOkToTrans(false);
              break;
            }
          }
        }
        
        // Perform the BC4J association creation.
        if ( info.isOkToTrans() )
        {
          JboPackage pkg = doPackage( umlAssoc );
          
          if( pkg != null )
          {
            LinkedList<AssEndInfo> endsInfo = info.getAssEndsInfo();
            
            for ( AssEndInfo endInfo : endsInfo )
            {
              FacilityObject umlClass = endInfo.getClassEnd();
              // Each end class is found or created here. If any of them is nested, doClass returns
              // null and no association is created.
              JboEntity eo = doClass(umlClass);
              if ( eo == null )
                return null;
              endInfo.setBc4jElt( eo );
            }
              
            // The first end becomes the source and the last end becomes the destination. With more
            // than two ends, the middle ones are resolved but not linked.
            result = AssociationCreator.createElement( pkg, endsInfo.getFirst().getBc4jElt(), endsInfo.getLast().getBc4jElt(), jboName, m_context, false);

            addTransformed( result );

            // Association Ends configuration                  
            FacilityObject umlSrcEnd = endsInfo.getFirst().getAssEnd();
            FacilityObject umlDstEnd = endsInfo.getLast().getAssEnd();
            JboAssociationEnd jboSrcEnd = result.getSrcEnd();
            JboAssociationEnd jboDstEnd = result.getDstEnd();
            String umlSrcName = (String)umlSrcEnd.get( Property.NAME );
            String umlDstName = (String)umlDstEnd.get( Property.NAME );

            // Names
            if ( umlSrcName != null && !umlSrcName.equals( jboSrcEnd.getName() ) )
              jboSrcEnd.setName(umlSrcName);
            if ( umlDstName != null && !umlDstName.equals( jboDstEnd.getName() ) )
              jboDstEnd.setName(umlDstName);

            // Exposed accessor
            List<? extends FacilityObject> navEnds =
              (List<FacilityObject>)umlAssoc.get( Association.NAVIGABLE_OWNED_END );
              
            // Only ends listed as navigable owned ends get an exposed accessor. Any other end has
            // its accessor turned off.
            boolean isSrcNav = navEnds.contains( umlSrcEnd );
            boolean isDstNav = navEnds.contains( umlDstEnd );

            jboSrcEnd.setExposedAccessor(isSrcNav);
            jboDstEnd.setExposedAccessor(isDstNav);

            // Multiplicities
            setMultiplicity( jboSrcEnd, umlSrcEnd );
            setMultiplicity( jboDstEnd, umlDstEnd );

            // Aggregations
            setAggregation( jboSrcEnd, umlSrcEnd );
            setAggregation( jboDstEnd, umlDstEnd );
          }
        }
      }
      catch ( Exception e )
      {
        throw new TransformationException(e);
      }

      if ( result != null )
      {
        try
        {
          result.saveObject(true,true);
        }
        catch ( Exception e )
        {
          throw new TransformationException(e);
        }
      }
    }
    else
    {
      if ( !(result instanceof JboAssociation) )
      {
        throwMessageException("ReconcileWrongType", 
                              new String[]{result.getFullName()});
      }

      result = reconcileAssociation(umlAssoc, result);
    }

    return result;
  }

  /**
   * This method is to manage Aggregation transformation.
   * @param jboEnd BC4J association to set the aggregation to
   * @param umlEnd umlAssociation End that defines the Aggregation.
   */
  private void setAggregation( JboAssociationEnd jboEnd, FacilityObject umlEnd) throws Exception
  {
    // Aggregations
    String value = (String) umlEnd.get( Property.AGGREGATION );
    // A null aggregation leaves cascade validation untouched.
    if (value != null)
    {
      if ( "composite".equalsIgnoreCase(value) )
      {
        // composition turns on cascade validation on the other end
        JboAssociationEnd otherEnd = jboEnd.getOtherEnd();
        if ( otherEnd != null )
        {
          otherEnd.setCascadeValidation(true);
        }
      }
      else
      {
        // Any non-composite value clears cascade validation on the other end, or on this end when
        // there is no other end.
        JboAssociationEnd otherEnd = jboEnd.getOtherEnd();
        if ( otherEnd != null )
        {
          otherEnd.setCascadeValidation(false);
        }
        else
        {
          jboEnd.setCascadeValidation(false);
        }
      }
    }
  }

  /**
   * This method is to manage Multiplicity transformation.
   * @param jboEnd BC4J association to set the cardinalities to
   * @param umlEnd umlAssociation End that defines the Multiplicity.
   */
  private void setMultiplicity( JboAssociationEnd jboEnd, FacilityObject umlEnd) throws Exception
  {
    // an absent lower or upper value is 1, as in UML
    FacilityObject low = (FacilityObject)umlEnd.get(Property.LOWER_VALUE);
    FacilityObject high = (FacilityObject)umlEnd.get(Property.UPPER_VALUE);
    // A missing or non-numeric lower value counts as 1 and a missing upper counts as "1", so an
    // end with neither is mapped to exactly one.
    int lowVal = (low != null) ? getMultiplicity((String)low.get(LiteralInteger.VALUE)) : 1;
    String highVal  = (high != null) ? (String)high.get(LiteralUnlimitedNatural.VALUE) : "1";
    try
    {
      // Cardinality -1 means many, 0 means at most one and 1 means exactly one. The upper value is
      // compared as text, so any upper other than "1" (such as "*" or "5") is treated as many.
      // Only a lower of exactly 0 or 1 picks a specific branch: lower 2 with upper "*" ends in the
      // last branch with minimum 0.
      if ( lowVal == 1 && "1".equals(highVal) )
      {
        // 1
        jboEnd.setCardinality(1);
        jboEnd.setMinCardinality(1);
      }
      else if ( lowVal == 0 && "1".equals(highVal) )
      {
        // 0..1
        jboEnd.setCardinality(0);
        jboEnd.setMinCardinality(0);
      }
      else if ( lowVal == 1 )
      {
        // 1..*
        jboEnd.setCardinality( -1 );
        jboEnd.setMinCardinality( 1 ) ;
      }
      else
      {
        // 0..* or *
        jboEnd.setCardinality( -1 );
        jboEnd.setMinCardinality( 0 );
      }
    }
    catch ( IllegalArgumentException e )
    {
      // An IllegalArgumentException from the cardinality setters is reported as a validation
      // message that names the end and its upper value.
      ArrayList umlEnds = new ArrayList(1);
      ArrayList values = new ArrayList(1);
      umlEnds.add(umlEnd);
      values.add(highVal);

      ValidationMessage msg = new ValidationMessage(null, umlEnds, null,
                                                    "EOInvalidMultiplicity", values);
      throw new Exception(msg.getErrorMessageText());
    }
  }

  /**
   * This method is to manage attributes transformation.
   * @param umlClass source UML class
   * @param eo BC4J entity object
   * @return the modified status
   */
  private boolean doAttributes( FacilityObject umlClass, JboEntity eo )
  {
    List<? extends FacilityObject> umlAttrs =
      (List<FacilityObject>)umlClass.get(UMLClass.OWNED_ATTRIBUTE);

    boolean modified = false;
    ArrayList<JboEntityAttr> eoAttrs = eo.getAttributesList();

    Map<String, JboEntityAttr>nameToAttrMap = new HashMap<String, JboEntityAttr>(eoAttrs.size());
    for (JboEntityAttr eoAttr : eoAttrs)
    {
      nameToAttrMap.put(eoAttr.getName(), eoAttr);
    }

    // A key already exists when the entity has a super entity or a primary key. In that case no
    // new attribute is promoted automatically.
    boolean hasPrimaryKey = eo.getSuperObject(eo) != null || eo.getPrimaryKey() != null;
    JboEntityAttr firstAttr = null;
    
    TypeSignatureHelper helper = new TypeSignatureHelper(false);
    for ( FacilityObject umlAttr : umlAttrs )
    {
      String umlAttrName = (String) umlAttr.get( Property.NAME );

      // Lookup attribute in the existing BC4J element attribute list
      JboEntityAttr eoAttr = nameToAttrMap.get(umlAttrName);

      // If not found, then create the attribute
      if ( eoAttr == null )
      {
        JboApplication jboApp =
          JdvApplication.findApplicationInstance( m_context.getProject() );

        String type = findBC4JType( (FacilityObject) umlAttr.get( Property.TYPE ) );

        eoAttr =
        EOAttributesPanel.createNewAttribute( jboApp,
                                              eo,
                                              eo.getDBObjectName(),
                                              umlAttrName,
                                              eoAttrs );

        eoAttr.setColumnType( jboApp.getDTTypeMap().attrTypeToColumnType(eoAttr.getType()) );
        helper.updateSignature( eoAttr, type );
        
        eo.addAttribute( eoAttr );

        modified = true;

        // Key
        
        // Check for the key in the comment
        List<? extends FacilityObject> comments =
          (List<FacilityObject>)umlAttr.get( Property.OWNED_COMMENT );
        
        boolean hasPKComment = false;

        for ( FacilityObject comment : comments )
        {
          String body = (String)comment.get(Comment.BODY);

          // The key marker is matched as a substring anywhere in a comment body.
          if ( body != null && body.indexOf(PRIMARY_KEY) > -1 )
          {
            hasPKComment = true;
            break;
          }
        }

        if ( hasPKComment )
        {
          eoAttr.setPrimaryKey( true );
          hasPrimaryKey = true;
        }
        else if ( !hasPrimaryKey )
        {
          // Without the marker, an attribute that creation already made a key counts as the key.
          // Otherwise the first new attribute is kept as the fallback.
          if ( eoAttr.isPrimaryKey() )
          {
            hasPrimaryKey = true;
          }
          else if ( firstAttr == null )
          {
            firstAttr = eoAttr;
          }
        }
        
        // Mandatory
        FacilityObject lower = (FacilityObject)umlAttr.get( Property.LOWER_VALUE );
        // A missing or non-numeric lower value makes the attribute mandatory. Only a lower of 0 or
        // less makes it nullable.
        int intVal = 1;
        if ( lower != null )
        {
          String lowVal=(String)lower.get(LiteralInteger.VALUE);
          try
          {
            intVal = Integer.parseInt(lowVal);
          }
          catch( NumberFormatException exc )
          {
            // default to 1 when the lower value is not a number
            intVal = 1;    
          }                        
        }
        
        eoAttr.setNotNull( intVal <= 0 ? false : true );
      }
    }

      // Without any primary key, the first new attribute
      // becomes the primary key
      if ( !hasPrimaryKey && firstAttr != null )
      {
        // This runs after all attributes are seen, so a marked attribute later in the list still
        // takes precedence over the first one.
        firstAttr.setNotNull( true );
        firstAttr.setPrimaryKey( true );
      }
    return modified;
  }

  /**
   * This method is to find the BC4J type corresponding to
   * a given UML type.
   * @param type UML type
   * @return the BC4J type
   */
  private String findBC4JType( FacilityObject type )
  {
    String fqType = getFQName(type);

    String bc4jType =  Utils.getTypeMapping(fqType);

    return bc4jType != null ? bc4jType : fqType;
  }

  /**
   * This method is to get the pair classifiers associated
   * to an association.
   * @param umlAssoc UML association
   * @return the pair classifiers
   */
  private List<? extends FacilityObject> getAssociatedClassifiers( FacilityObject umlAssoc )
    throws TransformationException
  {
    List<? extends FacilityObject> umlEnds =
      (List<FacilityObject>)umlAssoc.get( Association.OWNED_END );

    // the types of the first two association ends
    FacilityObject umlSrc = (FacilityObject) umlEnds.get(0).get( Property.TYPE );
    FacilityObject umlDst = (FacilityObject) umlEnds.get(1).get( Property.TYPE );

    List<FacilityObject> classifiers = new ArrayList<FacilityObject>();

    classifiers.add(umlSrc);
    classifiers.add(umlDst);

    return classifiers;
  }

  /**
   * This method is to manage BC4J association reconciling.
   * @param umlAssoc source UML association
   * @param jboAssoc BC4J association
   * @return the reconciled jbo association
   */
  private JboAssociation reconcileAssociation(FacilityObject umlAssoc, JboAssociation jboAssoc) 
    throws TransformationException
  {
    List<? extends FacilityObject> list = getAssociatedClassifiers(umlAssoc);
    FacilityObject umlSrc = list.get(0);
    FacilityObject umlDst = list.get(1);

    JboEntity jboSrc = jboAssoc.getSrcEnd().getOwningEntityNoException();
    JboEntity jboDst = jboAssoc.getDstEnd().getOwningEntityNoException();

    // Ends are compared by simple name only, so a same-named class in another package is not
    // reparented. On a mismatch, the UML class's entity is found or created and the end is moved
    // to it (true for source, false for destination).
    if ( !jboSrc.getName().equals( umlSrc.get(NamedElement.NAME) ) )
    {
      JboEntity eo = doClass( umlSrc );
      AssociationConfig.reparentLinkEnd( m_context, jboAssoc, true, eo );
    }

    if ( !jboDst.getName().equals( umlDst.get(NamedElement.NAME) ) )
    {
      JboEntity eo = doClass( umlDst );
      AssociationConfig.reparentLinkEnd( m_context, jboAssoc, false, eo );
    }

    return jboAssoc;
  }

  /**
   * This method is to add a BC4J object to the transformed set.
   * @param jboObj BC4J object
   */
  private void addTransformed( JboBaseObject jboObj )
  {
    // A null object is rejected, so callers must check for a nested class before recording it.
    if ( jboObj == null )
      throw new IllegalArgumentException("Missing element");
    m_transformed.add(jboObj);
  }

  /**
   * This method is to throw a localized message exception
   * @param key Resource key
   * @param params Parameters if any
   */
  private void throwMessageException( String key, String[] params )
    throws TransformationException
  {
    CWAlertData aData = new CWAlertData();
    aData.setRP( new ResourcePicker( BundleLoader.getBundle( "oracle.jbo.dt.bcmodeler.res.MessageResource" ) ) );
    aData.setMsgParams( params );
    aData.setKey( key );
  
    throw new TransformationException(m_resources.getString("TransformationFailed.title"),
                                      aData.getExceptionData().getMessage(),
                                      null);
  }
 
  /**
   * This class is to provide the BC4J initialization
   * in the AWT EventQueue thread.
   */
  protected class InvokeBC4JInitialization implements Runnable
  {
    private Context m_context;   
    
    InvokeBC4JInitialization( Context context )
    {
      m_context = context;      
    }
    
    @Override
    public void run()
    {
      try
      {
        JboApplication jboApp =
          JdxBaseAddin.initWizardApplication(null, m_context, false);

        JboConnection jboConnect = jboApp.getConnection();

        // A null from connect() is taken to mean that no connection was chosen.
        if( jboConnect.connect() == null )
          throw new Exception( "No Connection chosen" );
      }
      catch ( Exception exc )
      {
        // This writes the outer instance's flag. transform reads it only after invokeAndWait has
        // waited for this run to finish.
        m_abortTransformation = true;
      }
    }
  }
  
  /**
   * This class serves to handle the transformation data
   * of a UML association.
   */
  protected class AssocTransfoInfo
  {
    private boolean m_okToTrans = true;
    private FacilityObject m_assocFO = null;
    private LinkedList<AssEndInfo> m_assocEnds = new LinkedList<AssEndInfo>();
    
    public AssocTransfoInfo( FacilityObject assocFO )
    {
      m_assocFO = assocFO; 
    }
    
    public void setOkToTrans( boolean okToTrans )
    {
      m_okToTrans= okToTrans;
    }
    
    public boolean isOkToTrans()
    {
      return m_okToTrans;
    }
    public FacilityObject getAssocDE()
    {
      return m_assocFO;
    }
    
    public void addAssEndInfo( AssEndInfo aEndInfo )
    {
      m_assocEnds.add( aEndInfo );
    }
    
    public LinkedList<AssEndInfo> getAssEndsInfo()
    {
      return m_assocEnds;
    }    
  }
  
  /**
   * This inner class serves to handle the transformation data
   * of a UML association end.
   */
  public class AssEndInfo
  {
    private FacilityObject m_assEnd = null;
    private FacilityObject m_classEnd = null;
    private JboEntity m_bc4jElt = null;

    public AssEndInfo( FacilityObject assEnd, FacilityObject classEnd )
    {
      m_assEnd = assEnd;
      m_classEnd = classEnd;
    }
    
    public FacilityObject getAssEnd()
    {
      return m_assEnd;
    }

    public FacilityObject getClassEnd()
    {
      return m_classEnd;
    }

    public JboEntity getBc4jElt()
    {
      return m_bc4jElt;
    }

    public void setBc4jElt(JboEntity bc4jElt)
    {
      m_bc4jElt = bc4jElt;
    }
  }

 /** 
  * ProgressMonitor.Descriptor implementation. These descriptors 
  * are sent to the ProgressMonitor each time the 
  * transformation works on a new element; the note is the element name.
  */
  private static class ElementDescriptor implements ProgressMonitor.Descriptor 
  {   
    private FacilityObject m_element;

    public void setElement( FacilityObject element )
    {
      m_element = element;
    }
    
    public String getNote()
    {
      // One descriptor is reused for every element, so the note always follows the last setElement
      // call.
      return m_element == null ? "" : (String)m_element.get( NamedElement.NAME );
    }
  }

  private String getFQName(FacilityObject fo)
  {
    Builder nameBuilder = new QualifiedNameBuilder();
    String qualifiedName = nameBuilder.getName(fo);
    // For example, "Model::hr::Emp" becomes "Model.hr.Emp".
    return qualifiedName.replace("::", ".");
  }

  private <E> List<? extends FacilityObject> getReferencingElements(FacilityObject fo, PropertyConstant<E, ?, ?> prop)
  {
    Facility facility = fo.getFacility();
    // The opposite of prop is read. With Property.TYPE, for example, this returns the properties
    // typed by fo.
    CMOFProperty revProp = ((CMOFProperty)facility.getManager().getElement(prop)).getOpposite();

    // check if the opposite property is a reachable MOF property (as Reference or Composite)
    DynamicClass dyn = (DynamicClass) fo.get(MOFObject.META_CLASS);
    if (dyn.hasAttribute(revProp) || dyn.getEnds().contains(revProp))
    {
      Object o = fo.get(revProp);
      if (o instanceof ListSet)
      {
        return (ListSet) o;
      }
    }
    // Returns null, not an empty list, when the opposite property is not reachable from fo's
    // metaclass or its value is not a ListSet.
    return null;
  }

  
  /**
   * Get the first Operation parameter with the direction "return" or null if none exist.
   */
  private FacilityObject getOperationReturn(FacilityObject oper)
  {
    List<? extends FacilityObject> params = (List<FacilityObject>)oper.get(Operation.OWNED_PARAMETER);
    FacilityObject param = null;
    FacilityObject retFO = null;

    for (int i = 0; i < params.size() && retFO == null; i++)
    {
      param = params.get(i);
      if ("return".equals(param.get( Parameter.DIRECTION )))
      {
        retFO = param;
      }
    }
    return retFO;
  }

  private int getMultiplicity(String val)
  {
    // A null or non-numeric value gives 1, so "*" read as a lower value counts as 1.
    int intVal = 1;
    try
    {
      if( val != null )      
        intVal = Integer.parseInt(val);
    }
    catch( NumberFormatException exc )
    {
      intVal = 1; // lowest value by default
    }    
    
    return intVal;    
  }
}
