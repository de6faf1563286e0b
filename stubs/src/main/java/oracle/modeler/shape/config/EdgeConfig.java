/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.EdgeConfig: the config of an edge shape
 * type; its initConfig also puts the edge extensions its create*() factories supply: the graphic
 * bridge that draws its links and the EndFinder of its ends.
 */
package oracle.modeler.shape.config;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;

public abstract class EdgeConfig extends ModelerConfig {
  protected void initConfig() {
    super.initConfig();
    putExtension(EdgeGraphicBridge.class, createGraphicBridge());
    putExtension(EndFinder.class, createEndFinder());
  }

  protected EdgeGraphicBridge createGraphicBridge() {
    return null;
  }

  protected EndFinder createEndFinder() {
    return null;
  }
}
