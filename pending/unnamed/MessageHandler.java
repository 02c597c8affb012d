/*
 * Abstract receiver of messages keyed by type id and name, plus a reset hook.
 */
package unnamed;

public abstract class MessageHandler
{
    public abstract void handleMessage(String typeId, String name, MessageData data);

    public abstract void reset();
}
