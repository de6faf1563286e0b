/*
 * Configures the "ViewLinkInstance" diagram edge, which runs between view object instance nodes.
 * It registers a preferences provider and an options panel, and supplies the creator, mediator and
 * structure-data creator for this edge. It returns null for the multiplicity editor, the
 * selectable types provider and the properties handler. Its end finder resolves an edge to a
 * JboViewLinkUsage and returns references to the usage's source and destination views.
 * acceptDestination allows a connection only when both graphics resolve to JboViewReference
 * objects of the same application module.
 */
package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.ArrayList;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.config.creator.ViewLinkUsageCreator;
import oracle.jbo.dt.bcmodeler.config.structure.ViewLinkUsageStructureDataCreator;
import oracle.jbo.dt.bcmodeler.mediator.ViewLinkUsageMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.uml.preference.AssociationOptions;

public class ViewLinkUsageConfig extends EdgeConfig {
  public static final String VIEW_LINK_USAGE_TYPE = "ViewLinkInstance";
  
  public ViewLinkUsageConfig() {
    // Both end arguments are the same string as ViewUsageConfig.VIEW_USAGE_TYPE, the id of the
    // view usage node type.
    super(VIEW_LINK_USAGE_TYPE,
      "ViewObjectInstance",
      "ViewObjectInstance");
  }
  
  protected void initConfig() {
    // The base setup runs first, so the extensions below are put after whatever it registers.
    super.initConfig();
    
    // Preferences are stored under the "adfbc-vli" key with the view link instance preference set
    // and an empty PreferenceType array.
    putExtension(PreferencesProvider.class,
                 new DefaultPreferencesProvider("adfbc-vli",
                                                BCModelerPreferences.VLI_PREFERENCES,
                                                new PreferenceType[0]));
    // The options panel reuses the UML AssociationOptions panel.
    putExtension(PanelContentHandler.class,
                 new AssociationOptions("AssociationOptions")
                 );
  }

  public SemanticModelCreator createSemanticModelCreator() {
    return new ViewLinkUsageCreator(this);
  }

  public InPlaceEditorProvider createMultiplicityInPlaceEditorProvider() {
    // No multiplicity editing.
    return null;
  }

  protected Mediator createMediator() {
    return new ViewLinkUsageMediator(this);
  }

  protected StructureDataCreator createStructureDataCreator() {
    return new ViewLinkUsageStructureDataCreator();
  }
  
  protected SelectableTypesProvider createSelectableTypesProvider() {
    return null;
  }
  
  protected EditPropertiesHandler createEditPropertiesHandler() {
    // No edit properties
    return null;
  }

  protected EndFinder createEndFinder() {
    return new EndFinder() {
      public ElementReference[] findEnds(ModelerContext modCtx, ElementReference ref) {
        // A null reference resolves to null, fails the instanceof test and ends at NO_ENDS.
        Object obj = ref != null ? ref.get(modCtx.getIdeContext()) : null;
        if (obj instanceof JboViewLinkUsage) {
          JboViewLinkUsage usage = (JboViewLinkUsage)obj;
          JboViewReference srcRef = usage.getSrcViewRef();
          JboViewReference destRef = usage.getDstViewRef();
          // Both view references are required, so a usage missing either end yields NO_ENDS rather
          // than a one-element array.
          if (srcRef != null && destRef != null) {
            ElementReferenceFactory erf =
              modCtx.getExtension(ElementReferenceFactory.class);
            // The factory comes from the modeler context's extensions, and if it is absent the
            // result is also NO_ENDS.
            if (erf != null) {
              ArrayList<ElementReference> ends = new ArrayList<ElementReference>();
              ends.add(erf.createFromElement(srcRef));
              ends.add(erf.createFromElement(destRef));
              // The array holds two entries, source first and destination second, each built by
              // createFromElement and not checked for null here.
              return ends.toArray(new ElementReference[2]);
            }
          }
        }
        return NO_ENDS;
      }
    };
  }

  public boolean acceptDestination(IlvPoint p, IlvGraphic from, IlvGraphic to) {
    // The base checks run first, and any rejection there ends the test.
    if (!super.acceptDestination(p, from, to)) {
      return false;
    }
    JboAppModule am;
    {
      ElementReference ref = ElementReferenceManager.getElementReference(from);
      ModelerContext modCtx = ModelerContext.getContext(from);
      // A graphic with no modeler context still gets a lookup, with a null IDE context passed to
      // ref.get.
      Context ideCtx = modCtx != null ? modCtx.getIdeContext() : null;
      Object obj = ref != null ? ref.get(ideCtx) : null;
      
      if (obj instanceof JboViewReference) {
        am = ((JboViewReference)obj).getAppModule();
      } else {
        // A source that is not a view instance is rejected before the destination is inspected.
        return false;
      }
    }
    {
      ElementReference ref = ElementReferenceManager.getElementReference(to);
      ModelerContext modCtx = ModelerContext.getContext(to);
      Context ideCtx = modCtx != null ? modCtx.getIdeContext() : null;
      Object obj = ref != null ? ref.get(ideCtx) : null;
      
      // The modules are compared with ==, so both views must hold the same JboAppModule object,
      // and views from two different modules are refused.
      return obj instanceof JboViewReference
             ? am == ((JboViewReference)obj).getAppModule()
             : false;
    }
  }
}
