/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformationManager: keeps the registered
 * transformers and hands them back.
 */
package oracle.bm.transform;

import java.util.ArrayList;
import java.util.List;

public class TransformationManager {
  private static final TransformationManager INSTANCE = new TransformationManager();

  private final List<Transformer> m_transformers = new ArrayList<Transformer>();

  public static TransformationManager getInstance() {
    return INSTANCE;
  }

  public void registerTransformer(Transformer transformer) {
    m_transformers.add(transformer);
  }

  public List<Transformer> getTransformers() {
    return new ArrayList<Transformer>(m_transformers);
  }
}
