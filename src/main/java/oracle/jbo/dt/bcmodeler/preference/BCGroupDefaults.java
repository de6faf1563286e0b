/*
 * Registers the default preference groups of the BC diagram. Each call pairs a settings key from
 * BCModelerPreferences with its array of preference definitions, covering the diagram itself, each
 * node kind and each edge kind. All twelve registrations run in the constructor, once for each
 * instance created.
 */
package oracle.jbo.dt.bcmodeler.preference;

import oracle.modeler.bmprefs.group.LegacyGroupDefaultsInitializer;

public class BCGroupDefaults extends LegacyGroupDefaultsInitializer {

    public BCGroupDefaults() {
        // The diagram-level group is registered first, ahead of the node groups.
        register(BCModelerPreferences.ADFBC_DIAGRAM_SETTINGS_KEY,
                 BCModelerPreferences.ADFBC_DIAGRAM_PREFERENCES);
        //entity, view, usage, application module, interface and domain nodes
        register(BCModelerPreferences.EO_SETTINGS_KEY,
                 BCModelerPreferences.EO_PREFERENCES);
        register(BCModelerPreferences.VO_SETTINGS_KEY,
                 BCModelerPreferences.VO_PREFERENCES);
        register(BCModelerPreferences.EOU_SETTINGS_KEY,
                 BCModelerPreferences.EOU_PREFERENCES);
        register(BCModelerPreferences.AM_SETTINGS_KEY,
                 BCModelerPreferences.AM_PREFERENCES);
        register(BCModelerPreferences.VOI_SETTINGS_KEY,
                 BCModelerPreferences.VOI_PREFERENCES);
        // VLI_PREFERENCES holds edge settings such as line width, edge type, role names and
        // cardinality, yet it is registered here among the node groups.
        register(BCModelerPreferences.VLI_SETTINGS_KEY,
                 BCModelerPreferences.VLI_PREFERENCES);
        register(BCModelerPreferences.AMI_SETTINGS_KEY,
                 BCModelerPreferences.AMI_PREFERENCES);
        register(BCModelerPreferences.DOMAIN_SETTINGS_KEY,
                 BCModelerPreferences.DOMAIN_PREFERENCES);

        // The association and view link groups carry edge settings rather than node appearance and
        // member lists.
        register(BCModelerPreferences.BC_ASSOCIATION_SETTINGS_KEY,
                 BCModelerPreferences.BC_ASSOCIATION_PREFERENCES);

        register(BCModelerPreferences.VL_SETTINGS_KEY,
                 BCModelerPreferences.VL_PREFERENCES);
        // GENERALIZATION_PREFERENCES is not declared in BCModelerPreferences, so it resolves to a
        // field inherited from UMLPreferences or one of its supertypes. It is paired with the key
        // declared at the end of that class.
        register(BCModelerPreferences.GENERALIZATION_SETTINGS_KEY,
                 BCModelerPreferences.GENERALIZATION_PREFERENCES);
    }



}
