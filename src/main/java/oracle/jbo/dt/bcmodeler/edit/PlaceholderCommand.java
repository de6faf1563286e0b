/*
 * An IDE command whose doit and undo both do nothing and return 0. It carries the context it is
 * given, under a single command id that is looked up or created from the class name.
 */
package oracle.jbo.dt.bcmodeler.edit;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;

/**
 * A placeholder command whose doit and undo operations do nothing.
 */
public class PlaceholderCommand extends Command
{
  /**
   * Looked up once, when the class loads, and shared by every instance.
   */
  public static final int CMD_ID = Ide.findOrCreateCmdID(PlaceholderCommand.class.getName());

  public PlaceholderCommand(Context context)
  {
    super(CMD_ID, 0);
    setContext(context);
  }

  @Override
  public int doit() throws Exception
  {
    return 0;
  }

  @Override
  public int undo() throws Exception
  {
    return 0;
  }
}
